/*
 * Adapts an Android SQLiteStatement to greenDAO's statement interface. Each method hands straight
 * to the wrapped statement, so its behaviour, errors included, is the platform's. Bound values
 * persist across executions until clearBindings.
 */
package app.util;

import android.database.sqlite.SQLiteStatement;

// greenDAO statement over a compiled SQLite statement (StandardDatabaseStatement).
public class DatabaseStatement implements org.greenrobot.greendao.database.DatabaseStatement {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        // Returns the first column of the first row; a query with no rows throws
        // SQLiteDoneException.
        return statement.simpleQueryForLong();
    }

    @Override
    public void bindNull(int index) {
        // Indexes are 1-based, as in SQLite; an index out of range throws
        // IllegalArgumentException.
        statement.bindNull(index);
    }

    @Override
    public long executeInsert() {
        // Returns the new row's id, or -1 when the insert fails.
        return statement.executeInsert();
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public Object getRawStatement() {
        return statement;
    }
}
