// Stand-in for greenDAO's DatabaseOpenHelper under another name: onCreate/onUpgrade get the app's SqliteWrapper;
// hands on to the real greenDAO 3.3.0 class.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import app.db.wrapper.SqliteWrapper;

public abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
    public DatabaseOpenHelper(Context context, String name) {
        // The version is fixed at 1, where greenDAO takes it from the caller, so onUpgrade never
        // runs.
        super(context, name, 1);
    }

    public abstract void onCreate(SqliteWrapper db);

    public abstract void onUpgrade(SqliteWrapper db, int oldVersion, int newVersion);

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        return new SqliteWrapper(sqLiteDatabase);
    }

    @Override
    public final void onCreate(Database db) {
        onCreate((SqliteWrapper) db);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        onUpgrade((SqliteWrapper) db, oldVersion, newVersion);
    }
}
