/*
 * Holds one static BPDaoSession and offers two reads and one write on its BPRecordDao. initSession
 * must succeed first; while session is null, every other method returns at once, giving null where
 * a value is due. Both reads use only the first element of the list from builder.c(), and the
 * write flags records as deleted but keeps them.
 */
package com.android.module.bp.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.settings3.GlobalPrefs;
import app.telemetry.AppHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import pm.g;
import prefs.BPDaoSession;
import prefs.BPRecord;

import java.util.ArrayList;

public final class BPRecordCache {


   /**
    * Shared by all callers, and only initSession assigns it in this class.
    */
   public static BPDaoSession session;


   /** Marks the records with the same insert id as deleted. */
   public static void softDeleteUpTo(BPRecord updateReq) {
      if(session==null) { return; }

      BPRecordDao recordDao = session.bpRecordDao;
      g builder = new g<>(recordDao);
      // updateReq must not be null, because its field is read without a check; an empty result
      // leaves the loop with nothing to do.
      builder.e(BPRecordDao.Properties.IdByInsertTime.b(updateReq.idByInsertTime));
      ArrayList<BPRecord> symbols = (ArrayList<BPRecord>) builder.c();
      for (BPRecord symbol : symbols) {
         symbol.isDeleted = true;
         // Each matched record is passed to recordDao.n with the flag set and the current
         // millisecond time, so the row itself stays in the table.
         symbol.dataChangesTime = System.currentTimeMillis();
         recordDao.n(symbol);
      }

   }




   @Nullable
   public static BPRecord getLatestRecord() {
      if(session==null) { return null; }

      BPRecordDao recordDao = session.bpRecordDao;
      g builder = new g<>(recordDao);
      builder.d(" DESC", BPRecordDao.Properties.RecordTime);

      builder.e(BPRecordDao.Properties.IsDeleted.b(Boolean.FALSE));
      builder.f = 1;
      ArrayList symbols = builder.c();
      if(symbols.isEmpty()) { return null; }

      return (BPRecord) symbols.get(0);
   }

   public static void initSession(Context context) {
      try {
         // Returns early once a session exists, so later calls reuse it.
         if(session!=null) { return; }

         final String DATABASE_NAME = AppHelper.decodeString("CXAVZGI=","ohRD84KO");
         BPDaoMaster.BPDevOpenHelper helper = new BPDaoMaster.BPDevOpenHelper(context,DATABASE_NAME);
         SQLiteDatabase db = helper.getWritableDatabase();
         BPDaoMaster daoMaster = new BPDaoMaster(db);
         IdentityScopeType type = IdentityScopeType.Session;
         session = new BPDaoSession(daoMaster.a, type, daoMaster.b);

      } catch (Exception e) {
         e.printStackTrace();
      }

   }




   /** Record time of the newest inserted record, or the first app open time when there is none. */
   public static Long getLatestId() {
      if(session==null) { return null; }

      BPRecordDao recordDao = session.bpRecordDao;
      g builder = new g<>(recordDao);
      builder.d(" DESC", BPRecordDao.Properties.IdByInsertTime);

      builder.e(BPRecordDao.Properties.IsDeleted.b(Boolean.FALSE));
      builder.f = 1;
      ArrayList symbols = builder.c();
      // An empty result falls back to the value from GlobalPrefs; otherwise the first record's
      // recordTime is returned, and that value can itself be null.
      if(symbols.isEmpty()) { return GlobalPrefs.INSTANCE.getFirstOpenAppTime2(); }

      return ((BPRecord) symbols.get(0)).recordTime;
   }
}
