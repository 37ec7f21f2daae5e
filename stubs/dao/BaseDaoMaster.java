// Stand-in for greenDAO's AbstractDaoMaster under another name: keeps the database and one
// daoconfig.DaoConfig (real greenDAO DaoConfig inside) per registered DAO class.
package dao;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class BaseDaoMaster {
    public final database.Database db;
    public final HashMap<Class<?>, daoconfig.DaoConfig> daoConfigMap = new HashMap<>();

    public BaseDaoMaster(database.Database db) {
        this.db = db;
    }

    public final HashMap<Class<?>, daoconfig.DaoConfig> getIdentityMap() {
        return daoConfigMap;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void registerDaoClass(Class<? extends AbstractDao> daoClass) {
        daoConfigMap.put(daoClass, new daoconfig.DaoConfig(new DaoConfig(db, (Class) daoClass)));
    }
}
