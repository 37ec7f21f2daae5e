// Stand-in for greenDAO's Property under another name.
package dao;

public class DaoProperty extends Property {
    public DaoProperty(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
