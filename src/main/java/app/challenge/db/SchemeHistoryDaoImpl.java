/*
 * Implements the scheme history dao over a RoomDatabase, using two write adapters and two
 * hand-bound read queries. Each write calls b and c, runs its adapter, and calls n only if the
 * adapter returns normally. It calls k in a finally block, so k runs even when the write throws.
 * Each read acquires a RowBinding, binds its arguments by position, runs it through m, and finally
 * closes the cursor and releases the binding. Both adapters read the converter field here to turn
 * scheme lists into stored strings, and read rows pass the stored string to q_2.K0.
 */
package app.challenge.db;

import android.database.Cursor;

import androidx.activity.q_2;
import roomcompat.RoomDatabase;

import app.cursor.CursorColumns;
import app.tasks.RowBinding;
import app.telemetry.AppHelper;

import com.android.module.challenge.db.ChallengeDb;
import com.android.module.challenge.db.SchemeHistory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SchemeHistoryDaoImpl implements SchemeHistoryDao {
    public final RoomDatabase database;
    /**
     * Read by both adapters when they bind the schemes list, so it must stay set for the life of
     * the dao.
     */
    public final q_2 converter = q_2.INSTANCE;
    public final SchemeHistoryInsertAdapter insertAdapter;
    public final SchemeHistoryReplaceAdapter replaceAdapter;

    /**
     * Both adapters receive this dao so they can reach the converter. Field initializers run
     * before the constructor body, so the converter is already set when the adapters are built.
     */
    public SchemeHistoryDaoImpl(ChallengeDb database) {
        this.database = database;
        this.insertAdapter = new SchemeHistoryInsertAdapter(this, database);
        this.replaceAdapter = new SchemeHistoryReplaceAdapter(this, database);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertHistory(SchemeHistory history) {
        RoomDatabase database = this.database;
        database.b();
        database.c();
        // If insert throws, n is skipped but k still runs in the finally block.
        try {
            this.insertAdapter.insert(history);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final void updateHistory(SchemeHistory history) {
        RoomDatabase database = this.database;
        database.b();
        database.c();
        // If handle throws, n is skipped but k still runs in the finally block.
        try {
            this.replaceAdapter.handle(history);
            database.n();
        } finally {
            database.k();
        }
    }

    @Override
    public final ArrayList<SchemeHistory> queryHistories(int challengeId, int limit, long minUpdateTime) {
        AppHelper.decodeString("",
                "");
        RowBinding acquire = RowBinding.acquire(3, AppHelper.decodeString("",
                ""));
        // Binding order is challengeId at 1, minUpdateTime at 2 and limit at 3, not the method's
        // parameter order. It must match the placeholders of the statement text.
        acquire.bindLong(1, challengeId);
        acquire.bindLong(2, minUpdateTime);
        acquire.bindLong(3, limit);
        RoomDatabase database = this.database;
        database.b();
        Cursor query = database.m(acquire);
        try {
            // Each column index is looked up once before the loop, not once per row.
            int columnIndexOrThrow = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow2 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow3 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow4 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow5 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow6 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow7 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow8 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow9 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow10 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow11 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow12 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow13 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow14 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow15 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            int columnIndexOrThrow16 = CursorColumns.indexOrThrow(query, AppHelper.decodeString("", ""));
            // Sized from the cursor's row count, so filling it needs no regrowth.
            ArrayList<SchemeHistory> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                long j = query.getLong(columnIndexOrThrow3);
                // Nullable text columns are checked with isNull first and read as null when empty.
                // The schemes string, possibly null, goes to q_2.K0.
                String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                this.converter.getClass();
                // Constructor arguments follow the order the insert adapter binds. The sixth
                // column becomes a boolean by comparing with zero, so a stored 1 reads as true and
                // 0 as false.
                arrayList.add(new SchemeHistory(id, i, j, q_2.K0(string), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getLong(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getLong(columnIndexOrThrow16)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the binding released even if reading a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int countHistories(int challengeId) {
        AppHelper.decodeString("",
                "");
        RowBinding acquire = RowBinding.acquire(1, AppHelper.decodeString("",
                ""));
        // The challenge id is the only parameter, at position 1.
        acquire.bindLong(1, challengeId);
        RoomDatabase database = this.database;
        database.b();
        Cursor query = database.m(acquire);
        try {
            // An empty result gives 0; otherwise the first column of the first row is returned.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
