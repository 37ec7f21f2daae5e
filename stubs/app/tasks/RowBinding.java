// Stand-in for Room's RoomSQLiteQuery (under another name): a query with its arguments, read by
// RoomDatabase.query.
package app.tasks;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RowBinding implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    protected RowBinding(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Builds a fresh query on each call, where Room reuses pooled queries.
     */
    public static RowBinding acquire(int argCount, String sql) {
        return new RowBinding(argCount, sql);
    }

    public final void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public final void bindInt(int index, int value) {
        args[index - 1] = (long) value;
    }

    public final void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public final void bindNull(int index) {
        args[index - 1] = null;
    }

    /**
     * Does nothing here, whereas Room's release returns the query to its shared pool.
     */
    public final void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Long) {
                statement.bindLong(i + 1, (Long) arg);
            } else {
                statement.bindString(i + 1, (String) arg);
            }
        }
    }
}
