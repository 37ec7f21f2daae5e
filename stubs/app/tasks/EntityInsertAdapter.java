// Stand-in for Room's EntityInsertionAdapter under another name.
package app.tasks;

import roomcompat.RoomDatabase;

import app.sqlite.SqlStatement;

/**
 * Maps Room's createQuery, bind and insert onto k_2's b, d and e.
 */
public abstract class EntityInsertAdapter extends k_2 {
    public EntityInsertAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    public final String b() {
        return createQuery();
    }

    @Override
    public final void d(g4.f statement, Object entity) {
        bind((SqlStatement) statement, entity);
    }

    public final void insert(Object entity) {
        e(entity);
    }
}
