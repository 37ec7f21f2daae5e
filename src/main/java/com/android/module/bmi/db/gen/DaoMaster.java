/*
 * Sets up the BMI record database. createTable builds the table from BMIDataBeanDao's column
 * names, and the constructor wraps a SQLiteDatabase and registers that DAO. OpenHelper creates the
 * table on first open. On any version change it drops the table and creates it again, so stored
 * BMI records do not survive an upgrade.
 */
package com.android.module.bmi.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.db.wrapper.SqliteWrapper;
import dao.BaseDaoMaster;
import database.DatabaseOpenHelper;

// DAO master of the BMI record database.
public final class DaoMaster extends BaseDaoMaster {
    /**
     * Column names come from BMIDataBeanDao.Properties, so they stay in step with that DAO. The
     * statement has no IF NOT EXISTS, so running it while the table exists makes SQLite fail.
     */
    public static void createTable(SqliteWrapper db) {
        // Id is declared INTEGER PRIMARY KEY, which makes it the table's rowid.
        db.execSQL("CREATE TABLE \"" + BMIDataBeanDao.TABLENAME + "\" (" +
                "\"" + BMIDataBeanDao.Properties.Id.columnName + "\" INTEGER PRIMARY KEY ," +
                "\"" + BMIDataBeanDao.Properties.RecordTime.columnName + "\" INTEGER," +
                "\"" + BMIDataBeanDao.Properties.UpdateTime.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.Gender.columnName + "\" INTEGER," +
                "\"" + BMIDataBeanDao.Properties.Age.columnName + "\" INTEGER," +
                "\"" + BMIDataBeanDao.Properties.Height.columnName + "\" REAL," +
                "\"" + BMIDataBeanDao.Properties.HeightUnit.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.Weight.columnName + "\" REAL," +
                "\"" + BMIDataBeanDao.Properties.WeightUnit.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.Bmi.columnName + "\" REAL," +
                "\"" + BMIDataBeanDao.Properties.Notes.columnName + "\" TEXT," +
                "\"" + BMIDataBeanDao.Properties.IsDeleted.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.IntBak1.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.IntBak2.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.LongBak1.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.LongBak2.columnName + "\" INTEGER NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.DoubleBack1.columnName + "\" REAL NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.DoubleBack2.columnName + "\" REAL NOT NULL ," +
                "\"" + BMIDataBeanDao.Properties.StringBak1.columnName + "\" TEXT," +
                "\"" + BMIDataBeanDao.Properties.StringBak2.columnName + "\" TEXT," +
                "\"" + BMIDataBeanDao.Properties.JsonBack.columnName + "\" TEXT);");
    }

    /**
     * Wraps the raw database in SqliteWrapper before passing it to the base class, then registers
     * this schema's single DAO class.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(new SqliteWrapper(db));
        registerDaoClass(BMIDataBeanDao.class);
    }

    public static final class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onCreate(SqliteWrapper db) {
            Log.i("greenDAO", "Creating tables for schema version " + 1);
            createTable(db);
        }

        /**
         * The upgrade is destructive whatever oldVersion and newVersion are: the table is dropped
         * and onCreate rebuilds it empty.
         */
        @Override
        public void onUpgrade(SqliteWrapper db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            db.execSQL("DROP TABLE IF EXISTS \"" + BMIDataBeanDao.TABLENAME + "\"");
            onCreate(db);
        }
    }
}
