// Stand-in for Firebase Crashlytics' report sender under its compiled name: b is its report JSON transform.
package le;

public final class a_2 {
    public static final ie.a_2 b = new ie.a_2();

    private a_2() {
    }
}
