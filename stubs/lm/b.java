// Stand-in for greenDAO's AbstractDaoMaster under its obfuscated name: a = database, b = DAO configs.
package lm;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class b {
    public final mm.a_2 a;
    public final HashMap<Class<?>, om.a_2> b = new HashMap<>();

    public b(mm.a_2 db) {
        this.a = db;
    }

    /** registerDaoClass */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void a(Class<? extends AbstractDao> daoClass) {
        b.put(daoClass, new om.a_2(new DaoConfig(a, (Class) daoClass)));
    }
}
