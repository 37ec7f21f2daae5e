/*
 * Access contract for scheme history rows: insert, update, a query filtered by limit and minimum
 * update time, and a per-challenge count.
 */
package app.challenge.db;

import com.android.module.challenge.db.SchemeHistory;

import java.util.ArrayList;

public interface SchemeHistoryDao {
    void insertHistory(SchemeHistory history);

    void updateHistory(SchemeHistory history);

    ArrayList<SchemeHistory> queryHistories(int challengeId, int limit, long minUpdateTime);

    int countHistories(int challengeId);
}
