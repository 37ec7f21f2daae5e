// Stand-in for Room's SupportSQLiteStatement under another name: wraps the real androidx.sqlite statement.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlStatement extends g4.f {
    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }

    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }
}
