// Stand-in for greenDAO's AbstractDaoSession under its obfuscated name: hands on to the real greenDAO 3.3.0 class.
package androidx.compose.foundation.text;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

public class d_2 extends AbstractDaoSession {
    public d_2(Database db) {
        super(db);
    }

    /** registerDao */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void i(Class entityClass, AbstractDao dao) {
        registerDao(entityClass, dao);
    }
}
