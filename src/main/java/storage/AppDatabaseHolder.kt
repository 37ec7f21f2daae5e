package storage

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.db.gen.BMIDataBeanDao
import com.android.module.bmi.db.gen.DaoMaster
import com.android.module.bmi.db.gen.DaoSession
import org.greenrobot.greendao.identityscope.IdentityScopeType

// Holds the BMI record DaoSession, opened on first use.
object AppDatabaseHolder {

    private val sessionHolder = lazy {
        val helper = DaoMaster.OpenHelper(w0_2.r(), "bmi_record.db")
        val daoMaster = DaoMaster(helper.writableDatabase)
        DaoSession(daoMaster.db, IdentityScopeType.Session, daoMaster.daoConfigMap)
    }

    @JvmStatic
    fun getSession(): DaoSession {
        return sessionHolder.value
    }

    @JvmStatic
    fun saveRecord(record: BMIDataBean) {
        getSession().bmiDataBeanDao.insertOrReplace(record)
    }

    /** Counts the records that are not deleted and were recorded today. */
    @JvmStatic
    fun countRecords(): Long {
        val now = System.currentTimeMillis()
        val queryBuilder = getSession().bmiDataBeanDao.queryBuilder()
        queryBuilder.where(BMIDataBeanDao.Properties.IsDeleted.eq(false))
        queryBuilder.where(BMIDataBeanDao.Properties.RecordTime.between(a_2.r(now), a_2.q(now)))
        return queryBuilder.count()
    }

    /** True once a BMI record is kept: the first-use unit reset is then no longer wanted. */
    @JvmStatic
    fun shouldClearIntro(): Boolean {
        val queryBuilder = getSession().bmiDataBeanDao.queryBuilder()
        queryBuilder.where(BMIDataBeanDao.Properties.IsDeleted.eq(false))
        return queryBuilder.count() > 0
    }
}
