/*
 * Builds the session's single DAO. A new DaoConfig is made from the map's entry for BMIDataBeanDao
 * and given the requested identity scope. That config builds the DAO, which is then handed to i
 * together with BMIDataBean.class.
 */
package com.android.module.bmi.db.gen;

import androidx.compose.foundation.text.d_2;

import com.android.module.bmi.db.BMIDataBean;

import daoconfig.DaoConfig;
import database.Database;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

// DaoSession for the BMI record table.
public final class DaoSession extends d_2 {
    public final BMIDataBeanDao bmiDataBeanDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, HashMap daoConfigMap) {
        super(db);
        DaoConfig config = new DaoConfig((DaoConfig) daoConfigMap.get(BMIDataBeanDao.class));
        config.setIdentityScopeType(identityScopeType);
        bmiDataBeanDao = new BMIDataBeanDao(config);
        i(BMIDataBean.class, bmiDataBeanDao);
    }
}
