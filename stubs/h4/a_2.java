// Stand-in for Room's obfuscated SupportSQLiteDatabase as handed to the open callbacks.
package h4;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a_2 extends g4.b {
    public a_2(SupportSQLiteDatabase db) {
        super(db);
    }
}
