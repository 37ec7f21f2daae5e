// Stand-in for greenDAO's StandardDatabase under its obfuscated name: hands on to the real greenDAO 3.3.0 class.
package app.db.wrapper;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;

public class f extends StandardDatabase implements mm.a_2 {
    public f(SQLiteDatabase database) {
        super(database);
    }

    /** execSQL */
    public final void e(String sql) {
        execSQL(sql);
    }
}
