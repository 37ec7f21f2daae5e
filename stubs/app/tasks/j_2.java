// Stand-in for Room's obfuscated EntityDeletionOrUpdateAdapter: b = createQuery, d = bind, e = handle.
package app.tasks;

import roomcompat.RoomDatabase;

import app.sqlite.SqlStatement;

public abstract class j_2 {
    public final RoomDatabase database;

    public j_2(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(g4.f statement, Object entity);

    /** handle: returns the number of rows changed */
    public final int e(Object entity) {
        SqlStatement statement = new SqlStatement(database.d.getWritableDatabase().db.compileStatement(b()));
        try {
            d(statement, entity);
            return statement.statement.executeUpdateDelete();
        } finally {
            try {
                statement.statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
