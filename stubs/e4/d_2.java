// Stand-in for Room's obfuscated TableInfo: hands on to the real androidx.room.util.TableInfo.
package e4;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    public final TableInfo info;

    private d_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_3 index : indices) {
            realIndices.add(index.index);
        }
        // Foreign keys are not converted as columns and indices are: the raw set is copied
        // unchecked, so its elements must already be TableInfo.ForeignKey. Room's own constructor
        // takes a typed set of foreign keys.
        this.info = new TableInfo(name, realColumns, new HashSet<TableInfo.ForeignKey>(foreignKeys), realIndices);
    }

    /** read */
    public static d_2 a(h4.a_2 db, String tableName) {
        return new d_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && info.equals(((d_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Column */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Index */
    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(String name, List<String> columns, List<String> orders, boolean unique) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
