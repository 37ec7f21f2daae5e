// Stand-in for Room's EntityDeletionOrUpdateAdapter under another name.
package app.tasks;

import roomcompat.RoomDatabase;

import app.sqlite.SqlStatement;

/**
 * Maps Room's createQuery, bind and handle onto j_2's b, d and e.
 */
public abstract class EntityUpdateAdapter extends j_2 {
    public EntityUpdateAdapter(RoomDatabase database) {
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

    public final int handle(Object entity) {
        return e(entity);
    }
}
