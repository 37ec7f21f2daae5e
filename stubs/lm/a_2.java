// Stand-in for greenDAO's AbstractDao under its obfuscated name: the obfuscated hooks hand on to dao.BaseDao.
package lm;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.util.DatabaseStatement;
import app.util.h_2;

public abstract class a_2<T> extends dao.BaseDao<T> {
    public a_2(om.a_2 config) {
        super(config);
    }

    /** readEntity */
    public abstract T l(Cursor cursor);

    /** readKey */
    public abstract Long m(Cursor cursor);

    /** updateKeyAfterInsert */
    public abstract Long q(long rowId, T entity);

    /** getKey */
    public abstract Long f(T entity);

    /** bindValues */
    public abstract void d(h_2 stmt, T entity);

    /** bindValues */
    public abstract void c(SQLiteStatement stmt, T entity);

    @Override
    public final T readEntity(Cursor cursor) {
        return l(cursor);
    }

    @Override
    public final Long readKey(Cursor cursor) {
        return m(cursor);
    }

    @Override
    public final Long updateKeyAfterInsert(long rowId, T entity) {
        return q(rowId, entity);
    }

    @Override
    protected final Long getKey(T entity) {
        return f(entity);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, T entity) {
        // Unlike greenDAO, where each DAO binds the DatabaseStatement it is given, this stub hands
        // d an h_2, wrapping any other statement's raw statement cast to SQLiteStatement.
        d(stmt instanceof h_2 ? (h_2) stmt : new h_2((SQLiteStatement) stmt.getRawStatement()), entity);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        c(stmt, entity);
    }
}
