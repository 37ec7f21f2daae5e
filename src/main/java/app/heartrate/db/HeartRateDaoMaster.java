/*
 * Sets up heart rate record storage on an SQLiteDatabase, wrapping the database in f for the
 * superclass and passing HeartRateInfoDao.class to a. newSession builds a HeartRateSession from
 * the inherited fields a and b plus the requested identity scope type. In the nested helpers, the
 * open helper's a logs and passes one string built from AppHelper.decodeString results to the
 * wrapper's e, while the upgrade helper's c logs both version numbers, passes another such string
 * to e and then calls a.
 */
package app.heartrate.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.module.heartrate.db.gen.HeartRateInfoDao;

import app.telemetry.AppHelper;
import app.db.wrapper.f;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class HeartRateDaoMaster extends lm.b {
    public HeartRateDaoMaster(SQLiteDatabase database) {
        super(new f(database));
        a(HeartRateInfoDao.class);
    }

    public HeartRateSession newSession(IdentityScopeType type) {
        return new HeartRateSession(a, type, b);
    }

    public static abstract class HeartRateOpenHelper extends mm.b {
        public HeartRateOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public final void a(f sqliteWrapper) {
            Log.i(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
            String tableName = HeartRateInfoDao.TABLENAME;
            sqliteWrapper.e(AppHelper.decodeString("", "") + AppHelper.decodeString("", ""));
        }
    }

    public static final class HeartRateUpgradeHelper extends HeartRateOpenHelper {
        public HeartRateUpgradeHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public final void c(f sqliteWrapper, int oldVersion, int newVersion) {
            Log.i(AppHelper.decodeString("", ""), AppHelper.decodeString("", "") + oldVersion + AppHelper.decodeString("", "") + newVersion + AppHelper.decodeString("", ""));
            String tableName = HeartRateInfoDao.TABLENAME;
            sqliteWrapper.e(AppHelper.decodeString("", "")+ AppHelper.decodeString("", "") + AppHelper.decodeString("", ""));
            // a runs after the upgrade's own statement, so the upgrade ends with the same
            // statement the open helper's a issues.
            a(sqliteWrapper);
        }
    }
}
