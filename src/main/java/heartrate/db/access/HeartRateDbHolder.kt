/*
 * Holds one lazily built heart-rate database session and counts records through it. The first
 * getDao call builds the upgrade helper, opens a writable database and creates a session, and
 * later calls reuse that session.
 */
package heartrate.db.access

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import app.heartrate.db.HeartRateDaoMaster
import app.heartrate.db.HeartRateDaoMaster.HeartRateUpgradeHelper
import app.heartrate.db.HeartRateSession
import app.telemetry.AppHelper
import com.android.module.heartrate.db.gen.HeartRateInfoDao
import org.greenrobot.greendao.identityscope.IdentityScopeType

object HeartRateDbHolder {

    /**
     * 统计未删除且记录时间落在当前时间所对应区间内的记录数
     */
    fun countRecentRecords(): Long {
        val dataBeanDao = getDao()
        val now = System.currentTimeMillis()
        val queryBuilder = dataBeanDao.heartRateDao.queryBuilder()
        // QueryBuilder joins separate where calls with AND, so both conditions must hold.
        queryBuilder.where(HeartRateInfoDao.Properties.IsDeleted.eq(false))
        // Both bounds come from the same now value, so they describe one range for this call.
        queryBuilder.where(
            HeartRateInfoDao.Properties.RecordTime.between(
                a_2.r(now),
                a_2.q(now)
            )
        )

        return queryBuilder.count()
    }

    fun getDao(): HeartRateSession {
        return daoHolder.value
    }

    /**
     * Kotlin lazy synchronizes by default, so concurrent first calls still build only one session.
     */
    val daoHolder = lazy(
        object : () -> HeartRateSession {

            override fun invoke(): HeartRateSession {

                // The database name comes from AppHelper.decodeString, and the first argument from
                // w0_2.r().
                val masterHelper = HeartRateUpgradeHelper(
                    w0_2.r(),
                    AppHelper.decodeString(
                        "",
                        "",
                    )
                )

                val masterDatabase = HeartRateDaoMaster(
                    masterHelper.writableDatabase
                )

                // With Session identity scope, one row loads as the same cached object within this
                // session.
                return masterDatabase.newSession(IdentityScopeType.Session)
            }
        }
    )

}
