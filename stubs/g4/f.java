// Stand-in for Room's obfuscated SupportSQLiteStatement: wraps the real androidx.sqlite statement.
package g4;

import androidx.sqlite.db.SupportSQLiteStatement;

public class f {
    public final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public final void c0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public final void k0(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public final void W(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete */
    public final int H() {
        return statement.executeUpdateDelete();
    }
}
