// Stand-in for greenDAO's AbstractDao under another name: the DAO hooks carry the names the app's DAOs override,
// everything else is the real greenDAO 3.3.0 AbstractDao.
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.util.DatabaseStatement;

public abstract class BaseDao<T> extends AbstractDao<T, Long> {
    public BaseDao(config.DaoConfig config) {
        super(config.config);
    }

    @Override
    public pm.QueryBuilder<T> queryBuilder() {
        return new pm.QueryBuilder<>(this);
    }

    /** insert */
    public final long h(T entity) {
        return insert(entity);
    }

    /** update */
    public final void n(T entity) {
        update(entity);
    }

    public abstract T readEntity(Cursor cursor);

    public abstract Long readKey(Cursor cursor);

    public abstract Long updateKeyAfterInsert(long rowId, T entity);

    public abstract void bindValues(DatabaseStatement stmt, T entity);

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        // greenDAO can ask for an entity that starts at a later column of a row; this stub throws
        // for any offset but 0.
        if (offset != 0) {
            throw new DaoException("Entities start at column 0");
        }
        return readEntity(cursor);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        if (offset != 0) {
            throw new DaoException("Entities start at column 0");
        }
        return readKey(cursor);
    }

    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        // greenDAO's refresh reads into an existing entity through this method, so refresh throws
        // with this stub.
        throw new DaoException("Reading into an existing entity is not supported");
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, T entity) {
        bindValues(stmt instanceof DatabaseStatement ? (DatabaseStatement) stmt
                : new DatabaseStatement((SQLiteStatement) stmt.getRawStatement()), entity);
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        return updateKeyAfterInsert(rowId, entity);
    }

    @Override
    protected boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
