/*
 * Builds a session holding a HeartRateInfoDao for HeartRateInfo records. The constructor makes a
 * new config from the one stored in configMap under HeartRateInfoDao.class, passes the identity
 * scope type to its b, creates the DAO from it and passes the DAO with HeartRateInfo.class to i.
 */
package app.heartrate.db;

import androidx.compose.foundation.text.d_2;

import com.android.module.heartrate.db.HeartRateInfo;
import com.android.module.heartrate.db.gen.HeartRateInfoDao;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class HeartRateSession extends d_2 {

    public final HeartRateInfoDao heartRateDao;

    public HeartRateSession(mm.a_2 db, IdentityScopeType identityScopeType, HashMap configMap) {
        super(db);
        om.a_2 baseConfig = (om.a_2) configMap.get(HeartRateInfoDao.class);
        // getClass makes a missing map entry fail at once with NullPointerException, before the
        // new config is built.
        baseConfig.getClass();
        om.a_2 config = new om.a_2(baseConfig);
        config.b(identityScopeType);
        HeartRateInfoDao heartRateInfoDao = new HeartRateInfoDao(config);
        this.heartRateDao = heartRateInfoDao;
        i(HeartRateInfo.class, heartRateInfoDao);
    }

}
