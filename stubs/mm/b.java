// Stand-in for greenDAO's DatabaseOpenHelper under its obfuscated name: a = onCreate, c = onUpgrade,
// both given the app.db.wrapper.f database; hands on to the real greenDAO 3.3.0 class.
package mm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import app.db.wrapper.f;

public abstract class b extends DatabaseOpenHelper {
    public b(Context context, String name) {
        super(context, name, 1);
    }

    public abstract void a(f db);

    public abstract void c(f db, int oldVersion, int newVersion);

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        return new f(sqLiteDatabase);
    }

    @Override
    public final void onCreate(Database db) {
        a((f) db);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        c((f) db, oldVersion, newVersion);
    }
}
