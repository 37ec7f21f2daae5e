/*
 * Opens the record database once and offers static helpers over its BSRecordDao. init builds a
 * RecordDaoMaster and the shared daoSession; countActiveRecords and markDeleted return early while
 * daoSession is null. Called before init, or after init failed, they count 0 or change nothing.
 */
package com.android.module.bs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.prefs2.RecordDaoSession;
import app.prefs2.SyncRecord;
import query.QueryBuilder;
import app.telemetry.AppHelper;

public final class BloodSugarRecordManager {

    /**
     * Assigned only as the last step of init, so it stays null if any earlier step throws.
     */
    public static RecordDaoSession daoSession;

    public static void init(Context context) {
        try {
            if (daoSession != null) {
                return;
            }
            String name = AppHelper.decodeString("", "");
            RecordDaoMaster.DevOpenHelper devOpenHelper = new RecordDaoMaster.DevOpenHelper(context, name);
            SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
            RecordDaoMaster recordDaoMaster = new RecordDaoMaster(writableDatabase);
            daoSession = new RecordDaoSession(recordDaoMaster.db, IdentityScopeType.Session, recordDaoMaster.daoConfigMap, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long countActiveRecords() {
        Long count;
        if (daoSession == null) {
            return 0L;
        }
        long currentTimeMillis = System.currentTimeMillis();
        BSRecordDao dao = (BSRecordDao) daoSession.dao;
        // Throws NullPointerException here if the session holds no DAO, before any query is built.
        dao.getClass();
        QueryBuilder queryBuilder = new QueryBuilder<>(dao);
        queryBuilder.where(BSRecordDao.Properties.IsDeleted.eq(false));
        // Counts rows not marked deleted whose RecordTime lies between two bounds that a_2.r and
        // a_2.q compute from the current time.
        queryBuilder.where(BSRecordDao.Properties.RecordTime.between(androidx.compose.foundation.gestures.a_2.r(currentTimeMillis), androidx.compose.foundation.gestures.a_2.q(currentTimeMillis)));
        count = queryBuilder.count();

        return count;
    }

    public static void markDeleted(SyncRecord record) {
        RecordDaoSession session = daoSession;


        if (session == null) {

            return;

        }
        BSRecordDao dao = (BSRecordDao) daoSession.dao;
        dao.getClass();
        QueryBuilder queryBuilder = new QueryBuilder<>(dao);
        // Matches the key column against startTime, the same field getKey reads.
        queryBuilder.where(BSRecordDao.Properties.IdByInsertTime.eq(record.startTime));
        ArrayList<SyncRecord> records = (ArrayList<SyncRecord>) queryBuilder.list();

        Iterator<SyncRecord> it = records.iterator();
        while (it.hasNext()) {
            SyncRecord next = it.next();

            // enabled is bound to the IsDeleted column, so this marks the row deleted; endTime,
            // bound to the DataChangesTime column, records when.
            next.enabled = true;
            next.endTime = System.currentTimeMillis();

            dao.update(next);
        }
    }
}
