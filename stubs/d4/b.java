// Stand-in for Room's obfuscated Migration.
package d4;

/**
 * Room's Migration also declares an abstract migrate step; this stub has none.
 */
public abstract class b {
    public final int startVersion;
    public final int endVersion;

    public b(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
