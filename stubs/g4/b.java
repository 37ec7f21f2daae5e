// Stand-in for Room's obfuscated SupportSQLiteDatabase: wraps the real androidx.sqlite database.
package g4;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b {
    public final SupportSQLiteDatabase db;

    public b(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public final void G(String sql) {
        db.execSQL(sql);
    }

    /** query */
    public final Cursor g0(String sql) {
        return db.query(sql);
    }

    /** inTransaction */
    public final boolean m0() {
        return db.inTransaction();
    }

    /** getAttachedDbs */
    public final java.util.List<android.util.Pair<String, String>> F() {
        return db.getAttachedDbs();
    }

    /** getPath */
    public final String D() {
        return db.getPath();
    }

    /** isReadOnly */
    public final boolean s0() {
        return db.isReadOnly();
    }
}
