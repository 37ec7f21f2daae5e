// Stand-in for Firebase transport's Encoding under its compiled name: a named payload encoding.
package mb;

public final class b {
    public final String name;

    public b(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
