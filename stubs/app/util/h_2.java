// Stand-in for greenDAO's StandardDatabaseStatement under its obfuscated name.
package app.util;

import android.database.sqlite.SQLiteStatement;

public class h_2 extends DatabaseStatement {
    public h_2(SQLiteStatement statement) {
        super(statement);
    }

    /** clearBindings */
    public final void f() {
        clearBindings();
    }

    /** bindLong */
    public final void c(int index, long value) {
        bindLong(index, value);
    }

    /** bindString */
    public final void d(int index, String value) {
        bindString(index, value);
    }
}
