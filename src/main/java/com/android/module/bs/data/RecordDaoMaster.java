/*
 * Connects the database to BSRecordDao and creates or rebuilds its table. The constructor wraps
 * the SQLiteDatabase and registers the DAO class. BaseOpenHelper.onCreate runs the creation
 * statement, and DevOpenHelper.onUpgrade runs its own statement first and then calls onCreate.
 */
package com.android.module.bs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import dao.BaseDaoMaster;
import app.db.wrapper.SqliteWrapper;
import storage.DatabaseOpenHelper;
import app.telemetry.AppHelper;

public final class RecordDaoMaster extends BaseDaoMaster {

    public RecordDaoMaster(SQLiteDatabase database) {
        // BloodSugarRecordManager reads db and daoConfigMap from this object after construction to
        // build its session.
        super(new SqliteWrapper(database));
        registerDaoClass(BSRecordDao.class);
    }

    public abstract static class BaseOpenHelper extends DatabaseOpenHelper {

        @Override
        public final void onCreate(SqliteWrapper database) {
            Log.i(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
            String str = BSRecordDao.TABLENAME;
            database.execSQL(AppHelper.decodeString("", "") + AppHelper.decodeString("", ""));
        }

        public BaseOpenHelper(Context context, String name) {
            super(context, name);
        }
    }

    public static final class DevOpenHelper extends BaseOpenHelper {

        @Override
        public final void onUpgrade(SqliteWrapper database, int oldV, int newV) {
            // Logs both version numbers. Its statement runs first, and calling onCreate afterwards
            // means every upgrade ends with the creation statement, whatever oldV and newV are.
            Log.i(AppHelper.decodeString("", ""), AppHelper.decodeString("", "") + oldV + AppHelper.decodeString("", "") + newV + AppHelper.decodeString("", ""));
            String str = BSRecordDao.TABLENAME;
            database.execSQL(AppHelper.decodeString("", "") + AppHelper.decodeString("", "") + AppHelper.decodeString("", ""));

            onCreate(database);
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
    }
}
