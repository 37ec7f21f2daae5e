/*
 * Stores and reads Cholesterol rows in the cholesterol table through a RoomDatabase. The two
 * writes pass the entity to adapter objects built in the constructor over the same database,
 * calling database.c() before the adapter and n() after it, with k() in finally. Each read builds
 * a SQL statement with RowBinding, runs it through database.m(), copies cursor rows into
 * Cholesterol objects, then closes the cursor and releases the binding in finally. Every read
 * except count() skips rows whose is_deleted is nonzero and orders by record_time, newest first.
 */
package app.cholesterol.db;

import android.database.Cursor;
import android.module.cholesterol.db.Cholesterol;
import android.module.cholesterol.db.CholesterolDb;

import roomcompat.RoomDatabase;

import app.tasks.RowBinding;

import java.util.ArrayList;

public final class CholesterolDaoImpl implements CholesterolDao {
    /**
     * Declared as RoomDatabase, though the constructor takes a CholesterolDb, which the assignment
     * shows is a subtype.
     */
    public final RoomDatabase database;
    /**
     * Both adapters are built once and receive the same database instance this DAO uses, so writes
     * and reads go to one database.
     */
    public final CholesterolInsertionAdapter insertionAdapter;
    public final CholesterolUpdateAdapter updateAdapter;

    public CholesterolDaoImpl(CholesterolDb database) {
        this.database = database;
        insertionAdapter = new CholesterolInsertionAdapter(database);
        updateAdapter = new CholesterolUpdateAdapter(database);
    }

    @Override
    public void insert(Cholesterol entity) {
        // Every method calls b() first; writes then call c() and reads call m().
        database.b();
        database.c();
        // Because k() is in finally it runs even if the adapter call or n() throws, while n() is
        // reached only when e() returns normally.
        try {
            // The adapter's SQL is INSERT OR REPLACE, so an entity whose create time equals an
            // existing _id replaces that row instead of failing.
            insertionAdapter.e(entity);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public void update(Cholesterol entity) {
        database.b();
        database.c();
        try {
            // The adapter's WHERE matches _id against the entity's create time; if no row has that
            // _id the statement changes nothing.
            updateAdapter.e(entity);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public ArrayList<Cholesterol> getBetween(long start, long end) {
        // Two bound arguments fill the two ? marks. BETWEEN is inclusive: start=100, end=200
        // returns rows recorded at exactly 100 and 200, and a start greater than end returns an
        // empty list.
        RowBinding acquire = RowBinding.acquire(2, "SELECT * FROM cholesterol WHERE is_deleted = 0 AND record_time BETWEEN ? AND ? ORDER BY record_time DESC");
        // Bind positions are 1-based and follow placeholder order, so start is the lower bound.
        acquire.bindLong(1, start);
        acquire.bindLong(2, end);
        database.b();
        Cursor query = database.m(acquire);
        try {
            // Each of the 21 results is later passed to a cursor getter as the column index for
            // that name.
            int columnIndexOrThrow = e4.b.a(query, "_id");
            int columnIndexOrThrow2 = e4.b.a(query, "record_time");
            int columnIndexOrThrow3 = e4.b.a(query, "hdl");
            int columnIndexOrThrow4 = e4.b.a(query, "ldl");
            int columnIndexOrThrow5 = e4.b.a(query, "tg");
            int columnIndexOrThrow6 = e4.b.a(query, "gender");
            int columnIndexOrThrow7 = e4.b.a(query, "age");
            int columnIndexOrThrow8 = e4.b.a(query, "update_time");
            int columnIndexOrThrow9 = e4.b.a(query, "is_deleted");
            int columnIndexOrThrow10 = e4.b.a(query, "condition");
            int columnIndexOrThrow11 = e4.b.a(query, "info");
            int columnIndexOrThrow12 = e4.b.a(query, "backup_text1");
            int columnIndexOrThrow13 = e4.b.a(query, "backup_text2");
            int columnIndexOrThrow14 = e4.b.a(query, "backup_text3");
            int columnIndexOrThrow15 = e4.b.a(query, "backup_text4");
            int columnIndexOrThrow16 = e4.b.a(query, "backup_text5");
            int columnIndexOrThrow17 = e4.b.a(query, "backup_long1");
            int columnIndexOrThrow18 = e4.b.a(query, "backup_long2");
            int columnIndexOrThrow19 = e4.b.a(query, "backup_long3");
            int columnIndexOrThrow20 = e4.b.a(query, "backup_long4");
            int columnIndexOrThrow21 = e4.b.a(query, "backup_long5");
            // Capacity is preset to the row count so filling never regrows the list; no match
            // yields an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the column order above; is_deleted becomes true for any nonzero
                // value, and only the six text columns are checked with isNull, while the numeric
                // ones are read directly.
                arrayList.add(new Cholesterol(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getLong(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getLong(columnIndexOrThrow21)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the binding is released, and both run even when mapping
            // throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Cholesterol getLatest() {
        Cholesterol cholesterol;
        // No bound arguments, hence 0. DESC with LIMIT 1 keeps just the undeleted row with the
        // greatest record_time; rows tied on that time come back in an order SQL leaves
        // unspecified.
        RowBinding acquire = RowBinding.acquire(0, "SELECT * FROM cholesterol WHERE is_deleted = 0 ORDER BY record_time DESC Limit 1");
        database.b();
        Cursor query = database.m(acquire);
        try {
            // Same 21-column lookup as getBetween; only the row handling differs.
            int columnIndexOrThrow = e4.b.a(query, "_id");
            int columnIndexOrThrow2 = e4.b.a(query, "record_time");
            int columnIndexOrThrow3 = e4.b.a(query, "hdl");
            int columnIndexOrThrow4 = e4.b.a(query, "ldl");
            int columnIndexOrThrow5 = e4.b.a(query, "tg");
            int columnIndexOrThrow6 = e4.b.a(query, "gender");
            int columnIndexOrThrow7 = e4.b.a(query, "age");
            int columnIndexOrThrow8 = e4.b.a(query, "update_time");
            int columnIndexOrThrow9 = e4.b.a(query, "is_deleted");
            int columnIndexOrThrow10 = e4.b.a(query, "condition");
            int columnIndexOrThrow11 = e4.b.a(query, "info");
            int columnIndexOrThrow12 = e4.b.a(query, "backup_text1");
            int columnIndexOrThrow13 = e4.b.a(query, "backup_text2");
            int columnIndexOrThrow14 = e4.b.a(query, "backup_text3");
            int columnIndexOrThrow15 = e4.b.a(query, "backup_text4");
            int columnIndexOrThrow16 = e4.b.a(query, "backup_text5");
            int columnIndexOrThrow17 = e4.b.a(query, "backup_long1");
            int columnIndexOrThrow18 = e4.b.a(query, "backup_long2");
            int columnIndexOrThrow19 = e4.b.a(query, "backup_long3");
            int columnIndexOrThrow20 = e4.b.a(query, "backup_long4");
            int columnIndexOrThrow21 = e4.b.a(query, "backup_long5");
            // moveToFirst returns false on an empty result, so null means no undeleted row exists.
            if (query.moveToFirst()) {
                cholesterol = new Cholesterol(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getLong(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getLong(columnIndexOrThrow21));
            } else {
                cholesterol = null;
            }
            return cholesterol;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Cholesterol getLatestBetween(long start, long end) {
        Cholesterol cholesterol;
        // As getBetween but with LIMIT 1: for undeleted rows at 150 and 180 and a range of 100 to
        // 200 it returns the one at 180.
        RowBinding acquire = RowBinding.acquire(2, "SELECT * FROM cholesterol WHERE is_deleted = 0 AND record_time BETWEEN ? AND ? ORDER BY record_time DESC Limit 1");
        acquire.bindLong(1, start);
        acquire.bindLong(2, end);
        database.b();
        Cursor query = database.m(acquire);
        try {
            // Same 21-column lookup as getBetween.
            int columnIndexOrThrow = e4.b.a(query, "_id");
            int columnIndexOrThrow2 = e4.b.a(query, "record_time");
            int columnIndexOrThrow3 = e4.b.a(query, "hdl");
            int columnIndexOrThrow4 = e4.b.a(query, "ldl");
            int columnIndexOrThrow5 = e4.b.a(query, "tg");
            int columnIndexOrThrow6 = e4.b.a(query, "gender");
            int columnIndexOrThrow7 = e4.b.a(query, "age");
            int columnIndexOrThrow8 = e4.b.a(query, "update_time");
            int columnIndexOrThrow9 = e4.b.a(query, "is_deleted");
            int columnIndexOrThrow10 = e4.b.a(query, "condition");
            int columnIndexOrThrow11 = e4.b.a(query, "info");
            int columnIndexOrThrow12 = e4.b.a(query, "backup_text1");
            int columnIndexOrThrow13 = e4.b.a(query, "backup_text2");
            int columnIndexOrThrow14 = e4.b.a(query, "backup_text3");
            int columnIndexOrThrow15 = e4.b.a(query, "backup_text4");
            int columnIndexOrThrow16 = e4.b.a(query, "backup_text5");
            int columnIndexOrThrow17 = e4.b.a(query, "backup_long1");
            int columnIndexOrThrow18 = e4.b.a(query, "backup_long2");
            int columnIndexOrThrow19 = e4.b.a(query, "backup_long3");
            int columnIndexOrThrow20 = e4.b.a(query, "backup_long4");
            int columnIndexOrThrow21 = e4.b.a(query, "backup_long5");
            // Null when the range holds no undeleted row.
            if (query.moveToFirst()) {
                cholesterol = new Cholesterol(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getLong(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getLong(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getLong(columnIndexOrThrow21));
            } else {
                cholesterol = null;
            }
            return cholesterol;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int count() {
        int result;
        // No is_deleted filter here, so rows with is_deleted set are counted too, unlike every
        // read above; COUNT(_id) skips rows whose _id is NULL.
        RowBinding acquire = RowBinding.acquire(0, "SELECT COUNT(_id) FROM cholesterol");
        database.b();
        Cursor query = database.m(acquire);
        try {
            // An aggregate without GROUP BY returns exactly one row; the else branch only covers
            // an empty cursor.
            if (query.moveToFirst()) {
                result = query.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
