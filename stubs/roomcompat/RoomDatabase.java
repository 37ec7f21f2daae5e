// Stand-in for Room's RoomDatabase (under its own package, so that the real androidx.room.RoomDatabase stays
// for WorkManager) with the obfuscated member names the generated *_Impl classes use
// (e createInvalidationTracker, f createOpenHelper, g/h/i migrations and converters, a mDatabase,
// d open helper, g callbacks) and the plain names the Kotlin DAOs call. The SQLite work is handed on to
// the real androidx.sqlite helper through g4.c_2.
package roomcompat;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks.o_2;

public abstract class RoomDatabase {
    /** The open database. */
    public volatile h4.a_2 a;
    /** The open helper. */
    public g4.c_2 d;
    /** Callbacks told when the database opens. */
    public List<b> g;
    private o_2 invalidationTracker;

    /** createInvalidationTracker */
    public abstract o_2 e();

    /** createOpenHelper */
    public abstract g4.c_2 f(androidx.room.a_2 config);

    /** getAutoMigrations */
    public List g() {
        return Collections.emptyList();
    }

    /** getRequiredAutoMigrationSpecs */
    public Set<Class<? extends d4.a_2>> h() {
        return Collections.emptySet();
    }

    /** getRequiredTypeConverters */
    public Map<Class<?>, List<Class<?>>> i() {
        return Collections.emptyMap();
    }

    /** clearAllTables */
    public void d() {
        throw new UnsupportedOperationException("clearAllTables is not generated for this database");
    }

    public void clearAllTables() {
        d();
    }

    /** Opens the database with the given configuration (Room's init). */
    public void init(androidx.room.a_2 config) {
        d = f(config);
        invalidationTracker = e();
    }

    public o_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    /** assertNotMainThread */
    public void a() {
    }

    /** assertNotSuspendingTransaction */
    public void b() {
    }

    /** beginTransaction */
    public void c() {
        d.getWritableDatabase().db.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void n() {
        d.getWritableDatabase().db.setTransactionSuccessful();
    }

    /** endTransaction */
    public void k() {
        h4.a_2 database = d.getWritableDatabase();
        database.db.endTransaction();
        if (!database.db.inTransaction() && invalidationTracker != null) {
            invalidationTracker.notifyObservers();
        }
    }

    /** internalInitInvalidationTracker */
    public void l(h4.a_2 db) {
    }

    /** query */
    public Cursor m(SupportSQLiteQuery query) {
        return d.getWritableDatabase().db.query(query);
    }

    public void assertNotSuspendingTransaction() {
        b();
    }

    public void beginTransaction() {
        c();
    }

    public void setTransactionSuccessful() {
        n();
    }

    public void endTransaction() {
        k();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return m(query);
    }

    /** Callback: a = onOpen */
    public abstract static class b {
        public void a(h4.a_2 db) {
        }
    }
}
