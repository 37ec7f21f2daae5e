// Stand-in for greenDAO's QueryBuilder under its obfuscated name: hands on to the real greenDAO 3.3.0 class.
package pm;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class g<T> extends QueryBuilder<T> {
    /** limit */
    public Integer f;

    public g(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** where */
    public final g<T> e(WhereCondition cond, WhereCondition... condMore) {
        where(cond, condMore);
        return this;
    }

    /** orderAscOrDesc: " DESC" orders descending, anything else ascending */
    public final void d(String ascOrDescWithLeadingSpace, Property... properties) {
        if (" DESC".equals(ascOrDescWithLeadingSpace)) {
            orderDesc(properties);
        } else {
            orderAsc(properties);
        }
    }

    /** list */
    public final ArrayList<T> c() {
        if (f != null) {
            limit(f);
        }
        return new ArrayList<>(list());
    }

    /** count */
    public final long b() {
        return count();
    }
}
