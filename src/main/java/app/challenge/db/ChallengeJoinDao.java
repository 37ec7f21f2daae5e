/*
 * Access contract for challenge join rows: insert, update, fetch one by challenge id, fetch all,
 * and a wrapped list for observers.
 */
package app.challenge.db;

import com.android.module.challenge.db.ChallengeJoin;

import java.util.ArrayList;

import kotlinx.coroutines.flow.r1_2;

public interface ChallengeJoinDao {

    void insertJoin(ChallengeJoin join);

    void updateJoin(ChallengeJoin join);

    r1_2<ArrayList<ChallengeJoin>> observeJoins();

    ChallengeJoin getJoin(int challengeId);

    ArrayList<ChallengeJoin> getAll();
}
