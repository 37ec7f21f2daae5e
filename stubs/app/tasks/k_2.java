// Stand-in for Room's obfuscated EntityInsertionAdapter: b = createQuery, d = bind, e = insert.
package app.tasks;

import roomcompat.RoomDatabase;

import app.sqlite.SqlStatement;

public abstract class k_2 {
    public final RoomDatabase database;

    public k_2(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(g4.f statement, Object entity);

    /** insert */
    public final void e(Object entity) {
        // Compiles and closes a new statement on each insert, where Room reuses one shared
        // statement.
        SqlStatement statement = new SqlStatement(database.d.getWritableDatabase().db.compileStatement(b()));
        try {
            d(statement, entity);
            statement.statement.executeInsert();
        } finally {
            try {
                statement.statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
