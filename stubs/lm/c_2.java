// Stand-in for greenDAO's Property under its obfuscated name.
package lm;

public class c_2 extends dao.Property {
    public c_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
