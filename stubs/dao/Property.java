// Stand-in for greenDAO's Property under another name: hands on to the real greenDAO 3.3.0 class.
package dao;

import org.greenrobot.greendao.query.WhereCondition;

public class Property extends org.greenrobot.greendao.Property {
    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    /** between */
    public final WhereCondition a(Object value1, Object value2) {
        return between(value1, value2);
    }

    /** eq */
    public final WhereCondition b(Object value) {
        return eq(value);
    }
}
