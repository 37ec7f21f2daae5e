// Stand-in for greenDAO's QueryBuilder under another name: hands on to the real greenDAO 3.3.0 class.
package pm;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class QueryBuilder<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {
    public QueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public final QueryBuilder<T> orderAscOrDesc(String ascOrDescWithLeadingSpace, Property... properties) {
        if (" DESC".equals(ascOrDescWithLeadingSpace)) {
            orderDesc(properties);
        } else {
            orderAsc(properties);
        }
        return this;
    }
}
