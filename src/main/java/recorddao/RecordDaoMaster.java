/*
 * Builds the schema of the QR records database. createTable writes the single QrEntityDao table,
 * and the constructor wraps a platform SQLiteDatabase in SqliteWrapper and registers QrEntityDao
 * with BaseDaoMaster. RecordDbHelper calls createTable on first creation, and again after it drops
 * the table on an upgrade.
 */
package recorddao;

import android.database.sqlite.SQLiteDatabase;

import com.android.module.qr.db.QrEntityDao;

import app.db.wrapper.SqliteWrapper;
import dao.BaseDaoMaster;

// DAO master of the scanned food code (QR) database.
public final class RecordDaoMaster extends BaseDaoMaster {
    public static void createTable(SqliteWrapper db) {
        // Column names come from QrEntityDao.Properties, so the table matches the DAO. Id is the
        // INTEGER primary key. The numeric columns are NOT NULL, while the TEXT columns accept
        // null. A plain CREATE TABLE fails if the table already exists.
        db.execSQL("CREATE TABLE \"" + QrEntityDao.TABLENAME + "\" (" +
                "\"" + QrEntityDao.Properties.Id.columnName + "\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"" + QrEntityDao.Properties.Code.columnName + "\" TEXT," +
                "\"" + QrEntityDao.Properties.Response.columnName + "\" TEXT," +
                "\"" + QrEntityDao.Properties.Type.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.UpdateTime.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.IsDeleted.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Other.columnName + "\" TEXT," +
                "\"" + QrEntityDao.Properties.Int1.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Int2.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Float1.columnName + "\" REAL NOT NULL ," +
                "\"" + QrEntityDao.Properties.Float2.columnName + "\" REAL NOT NULL ," +
                "\"" + QrEntityDao.Properties.Long1.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Long2.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Long3.columnName + "\" INTEGER NOT NULL ," +
                "\"" + QrEntityDao.Properties.Temp1.columnName + "\" TEXT," +
                "\"" + QrEntityDao.Properties.Temp2.columnName + "\" TEXT," +
                "\"" + QrEntityDao.Properties.Temp3.columnName + "\" TEXT);");
    }

    public RecordDaoMaster(SQLiteDatabase database) {
        super(new SqliteWrapper(database));
        registerDaoClass(QrEntityDao.class);
    }
}
