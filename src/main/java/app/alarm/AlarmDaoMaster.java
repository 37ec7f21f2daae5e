/*
 * Creates the ALARM table and hooks it into the DAO layer. createTables issues the table's SQL
 * through a SqliteWrapper. The constructor wraps a raw SQLiteDatabase and registers AlarmDao
 * against it. OpenHelper names the database file and runs createTables from its onCreate.
 */
package app.alarm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.framework.db.AlarmDao;

import app.db.wrapper.SqliteWrapper;
import dao.BaseDaoMaster;
import database.DatabaseOpenHelper;

// DAO master setup and helper classes.
public final class AlarmDaoMaster extends BaseDaoMaster {
    /**
     * Builds one CREATE TABLE statement with 20 columns. There is no IF NOT EXISTS, so SQLite
     * rejects it if ALARM already exists. Inserts must supply every NOT NULL column; only OTHER
     * and TEMP1 to TEMP3 may be null.
     */
    public static void createTables(SqliteWrapper db) {
        db.execSql(new StringBuilder("CREATE TABLE ")
                .append("")
                .append("\"ALARM\" (")
                .append("\"_id\" INTEGER PRIMARY KEY NOT NULL ,")
                .append("\"TYPE\" INTEGER NOT NULL ,")
                .append("\"HOUR\" INTEGER NOT NULL ,")
                .append("\"MINUTE\" INTEGER NOT NULL ,")
                .append("\"REPEAT_FLAG\" INTEGER NOT NULL ,")
                .append("\"SOUND_ID\" INTEGER NOT NULL ,")
                .append("\"ENABLE\" INTEGER NOT NULL ,")
                .append("\"UPDATE_TIME\" INTEGER NOT NULL ,")
                .append("\"IS_DELETED\" INTEGER NOT NULL ,")
                .append("\"OTHER\" TEXT,")
                .append("\"INT1\" INTEGER NOT NULL ,")
                .append("\"INT2\" INTEGER NOT NULL ,")
                .append("\"FLOAT1\" REAL NOT NULL ,")
                .append("\"FLOAT2\" REAL NOT NULL ,")
                .append("\"LONG1\" INTEGER NOT NULL ,")
                .append("\"LONG2\" INTEGER NOT NULL ,")
                .append("\"LONG3\" INTEGER NOT NULL ,")
                .append("\"TEMP1\" TEXT,")
                .append("\"TEMP2\" TEXT,")
                .append("\"TEMP3\" TEXT);")
                .toString());
    }

    /**
     * The raw database is wrapped once here, and AlarmDao is registered against that wrapper.
     */
    public AlarmDaoMaster(SQLiteDatabase db) {
        super(new SqliteWrapper(db));
        // Register the alarm DAO class.
        registerDaoClass(AlarmDao.class);
    }

    /**
     * Abstract, so callers must subclass it. onCreate is final, so every subclass creates the
     * ALARM table the same way and logs schema version 1.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context) {
            super(context, "global_bp.db");
        }

        @Override
        public final void onCreate(SqliteWrapper db) {
            Log.i("greenDAO", "Creating tables for schema version " + 1);
            AlarmDaoMaster.createTables(db);
        }
    }
}
