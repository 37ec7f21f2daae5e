/*
 * Wires blood-pressure record storage to a database: the constructor wraps the SQLiteDatabase in f
 * and passes BPRecordDao.class to a(...). The nested helpers are built from a context and a name.
 * BPOpenHelper's a(f) hands a string from AppHelper.decodeString to db.e, and BPDevOpenHelper's
 * c(f, int, int) hands another such string to db.e before calling a(f).
 */
package com.android.module.bp.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.telemetry.AppHelper;
import app.db.wrapper.f;

public final class BPDaoMaster extends lm.b {
    

    public BPDaoMaster(SQLiteDatabase db) {
        // The superclass receives the f wrapper, never the raw SQLiteDatabase.
        super(new f(db));
        a(BPRecordDao.class);

    }


    public abstract static class BPOpenHelper extends mm.b {

        public BPOpenHelper(Context context, String name) {
            super(context, name);
        }


        /** Creates the record table. */
        @Override
        public final void a(f db) {
            Log.i(AppHelper.decodeString("",""), AppHelper.decodeString("",""));
            String tableName = BPRecordDao.TABLENAME;
            db.e(AppHelper.decodeString("","") + AppHelper.decodeString("",""));
        }

    }


    public static final class BPDevOpenHelper extends BPOpenHelper {

        public BPDevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /** Drops the record table and creates it again. */
        @Override
        public final void c(f db, int oldVersion, int newVersion) {
            Log.i(AppHelper.decodeString("",""), AppHelper.decodeString("","")+oldVersion
                   + AppHelper.decodeString("","")+newVersion + AppHelper.decodeString("",""));
            String tableName = BPRecordDao.TABLENAME;
            db.e(AppHelper.decodeString("","") + AppHelper.decodeString("","")
                   + AppHelper.decodeString("",""));
            // a(db) runs after the statement above, and it runs for every version pair, since
            // neither oldVersion nor newVersion is tested.
            a(db);
        }
    }

}
