// Stand-in for Room's obfuscated RoomOpenHelper: the open callback that creates the tables through the
// generated delegate; hands on to the real androidx.sqlite callback.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class c_2 extends SupportSQLiteOpenHelper.Callback {
    private final a_2 delegate;

    public c_2(androidx.room.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        h4.a_2 database = new h4.a_2(db);
        delegate.a(database);
        delegate.c();
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        delegate.d(new h4.a_2(db));
    }

    /** Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate, f onPostMigrate, g onValidateSchema. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(h4.a_2 db);

        public abstract void b(h4.a_2 db);

        public abstract void c();

        public abstract void d(h4.a_2 db);

        public abstract void e();

        public abstract void f(h4.a_2 db);

        public abstract b g(h4.a_2 db);
    }

    /** ValidationResult */
    public static class b {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
