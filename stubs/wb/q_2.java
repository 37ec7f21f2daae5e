// Stand-in for Firebase transport's SQLiteEventStore under its compiled name: f is its proto encoding; a_2 is the
// function it runs on a database or cursor.
package wb;

public final class q_2 {
    public static final mb.b f = new mb.b("proto");

    private q_2() {
    }

    public interface a_2 {
        Object apply(Object obj);
    }
}
