/*
 * Builds a DAO session that holds a single AlarmDao. It takes the AlarmDao entry from the shared
 * config map, applies the caller's identity scope, and registers the DAO for Alarm entities
 * through i.
 */
package app.alarm;

import androidx.compose.foundation.text.d_2;

import com.android.framework.db.AlarmDao;

import daoconfig.DaoConfig;
import database.Database;
import model.Alarm;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

// DaoSession for alarm table.
public final class AlarmDaoSession extends d_2 {
    public final AlarmDao alarmDao;

    public AlarmDaoSession(
            Database sqliteWrapper,
            IdentityScopeType identityScopeType,
            HashMap daoConfigMap) {
        super(sqliteWrapper);

        // The map must hold a DaoConfig keyed by AlarmDao.class. The scope type is set on the
        // newly built DaoConfig, not on the map's own entry.
        DaoConfig AlarmDaoConfig = (DaoConfig) daoConfigMap.get(AlarmDao.class);
        AlarmDaoConfig = new DaoConfig(AlarmDaoConfig);
        AlarmDaoConfig.setIdentityScopeType(identityScopeType);
        alarmDao = new AlarmDao(AlarmDaoConfig);

        i(Alarm.class, alarmDao);
    }
}
