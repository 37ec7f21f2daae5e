/*
 * Reads and writes ChallengeJoin rows through ChallengeDb. insertJoin and updateJoin each pass one
 * join to an adapter inside a guarded transaction, while observeJoins, getJoin and getAll map
 * cursor rows into ChallengeJoin objects field by field. Every reader first resolves the same
 * fifteen column positions, then copies each row by index, turning the complete column into a
 * boolean and passing NULL text columns on as null. getJoin and getAll acquire a query, use it
 * once and release it in finally; observeJoins keeps one query across repeated calls and releases
 * it only when its callable is finalized. The converter field is declared first, so it is already
 * set when the adapters receive this DAO.
 */
package app.challenge.db

import android.database.Cursor
import androidx.activity.q_2
import app.dbutil.CursorUtil
import app.tasks.RoomSqlQuery
import app.tasks.RoomTableFlow
import com.android.module.challenge.db.ChallengeDb
import com.android.module.challenge.db.ChallengeJoin
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.r1_2
import textstyle.Scheme

internal class RoomChallengeJoinDao(
    private val database: ChallengeDb,
) : ChallengeJoinDao {

    @JvmField
    val converter: q_2 = q_2

    /**
     * Kotlin runs property initializers top to bottom, so converter is already assigned when this
     * DAO is passed to both adapters. Moving these two above converter would hand the adapters a
     * DAO whose converter field is still null.
     */
    private val __insertionAdapterOfChallengeJoin: ChallengeJoinInsertAdapter =
        ChallengeJoinInsertAdapter(this, database)
    private val __deletionAdapterOfChallengeJoin: ChallengeJoinDeleteAdapter =
        ChallengeJoinDeleteAdapter(this, database)

    /**
     * Inserts one join in its own transaction.
     */
    override fun insertJoin(
        join: ChallengeJoin,
    ) = database.run {
        // Checked before beginTransaction, so a failing check throws with no transaction left
        // open.
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            __insertionAdapterOfChallengeJoin.insert(join)
            // Reached only if insert returns normally. A throwing insert skips this line, so the
            // transaction ends without being marked successful.
            setTransactionSuccessful()
        } finally {
            // In finally so the transaction is closed on both the normal path and the exception
            // path.
            endTransaction()
        }
    }

    /**
     * Uses the same guarded transaction as insertJoin, wrapped around the deletion adapter's
     * handle call with the given join.
     */
    override fun updateJoin(join: ChallengeJoin) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            __deletionAdapterOfChallengeJoin.handle(join)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * No assert or query runs here. The database is read only inside call, each time that callable
     * is invoked, and the rows are handed out through RoomTableFlow wrapped in r1_2.
     */
    override fun observeJoins(): r1_2<ArrayList<ChallengeJoin>> {
        val sql = ij.a_2.k("", "")

        // Acquired once with zero bound arguments and shared by every call invocation, which is
        // why it is not released at the end of call.
        val statement = RoomSqlQuery.acquire(0, sql)
        return r1_2(
            RoomTableFlow(
                false,
                database,
                arrayOf(ij.a_2.k("", "")),
                object : Callable<ArrayList<ChallengeJoin>> {
                    override fun call(): ArrayList<ChallengeJoin> {
                        // Each invocation opens a fresh cursor on the shared statement.
                        val cArray = database.query(statement)
                        try {
                            // Column positions are looked up once per call, before the row loop,
                            // so each row is then read by index.
                            val cId = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cDateJoined = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cComplete = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cCurSchemes = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndedAt = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndReason1 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndReason2 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndReason3 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndReason4 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cEndReason5 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cMoodAvgDelta = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cWorkoutSuccess = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cJoinedStep = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cMoodAvg = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            val cTimeElapsed = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
                            // Sized to the row count so the list never has to grow. Zero rows give
                            // an empty list, not null.
                            val result = ArrayList<ChallengeJoin>(cArray.count)
                            while (cArray.moveToNext()) {
                                // Arguments are positional and must follow the ChallengeJoin
                                // constructor order. Swapping two of the five trailing Long
                                // columns, or two of the end reasons, still compiles but stores
                                // the values in the wrong fields.
                                val _item = ChallengeJoin(
                                    cArray.getInt(cId),
                                    cArray.getLong(cDateJoined),
                                    cArray.getInt(cComplete) != 0,
                                    run {
                                        // A SQL NULL is passed on as null instead of being read
                                        // with getString.
                                        val _tmp = if (cArray.isNull(cCurSchemes)) null else cArray.getString(cCurSchemes)
                                        converter.K0(_tmp)
                                    },
                                    cArray.getLong(cEndedAt),
                                    if (cArray.isNull(cEndReason1)) null else cArray.getString(cEndReason1),
                                    if (cArray.isNull(cEndReason2)) null else cArray.getString(cEndReason2),
                                    if (cArray.isNull(cEndReason3)) null else cArray.getString(cEndReason3),
                                    if (cArray.isNull(cEndReason4)) null else cArray.getString(cEndReason4),
                                    if (cArray.isNull(cEndReason5)) null else cArray.getString(cEndReason5),
                                    cArray.getLong(cMoodAvgDelta),
                                    cArray.getLong(cWorkoutSuccess),
                                    cArray.getLong(cJoinedStep),
                                    cArray.getLong(cMoodAvg),
                                    cArray.getLong(cTimeElapsed)
                                )
                                result.add(_item)
                            }
                            // Returning inside try still runs finally, so the cursor is closed
                            // both on success and on any error during mapping.
                            return result
                        } finally {
                            cArray.close()
                        }
                    }

                    // Releases the shared statement only when this callable is finalized, because
                    // call keeps reusing it. getJoin and getAll release theirs in finally instead.
                    protected fun finalize() {
                        statement.release()
                    }
                },
                null,
            )
        )
    }

    /**
     * Looks up one join by id. Returns null when no row matches, and reads only the first row if
     * several do.
     */
    override fun getJoin(id: Int): ChallengeJoin? {
        val sql = ij.a_2.k("", "")

        // Acquired with an argument count of one, matching the single bindInt below.
        val statement = RoomSqlQuery.acquire(1, sql)
        var param = 1
        // Binding positions are 1-based, so param 1 puts id into placeholder 1.
        statement.bindInt(param, id)
        // Runs before the query, so a failing check stops the lookup before any cursor is opened.
        database.assertNotSuspendingTransaction()
        val cArray = database.query(statement)
        try {
            // The same fifteen column lookups as in observeJoins, done once before the row is
            // read.
            val cId = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cDateJoined = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cComplete = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cCurSchemes = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndedAt = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndReason1 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndReason2 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndReason3 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndReason4 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cEndReason5 = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cMoodAvgDelta = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cWorkoutSuccess = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cJoinedStep = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cMoodAvg = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            val cTimeElapsed = CursorUtil.getColumnIndexOrThrow(cArray, ij.a_2.k("", ""))
            var _result: ChallengeJoin? = null
            // moveToFirst is false for an empty cursor, which leaves _result null. When it is
            // true, only that first row is mapped.
            if (cArray.moveToFirst()) {
                val _tmpId: Int
                _tmpId = cArray.getInt(cId)
                val _tmpDateJoined: Long
                _tmpDateJoined = cArray.getLong(cDateJoined)
                val _tmpComplete: Boolean
                val _tmp: Int
                _tmp = cArray.getInt(cComplete)
                // Any nonzero integer counts as complete: 1 and 2 both give true, and only 0 gives
                // false.
                _tmpComplete = _tmp != 0
                val _tmpCurSchemes: List<Scheme>
                val _tmp_1: String?
                _tmp_1 = if (cArray.isNull(cCurSchemes)) null else cArray.getString(cCurSchemes)
                // Receives null when the column is SQL NULL, per the check on the line above.
                _tmpCurSchemes = converter.K0(_tmp_1)
                val _tmpEndedAt: Long
                _tmpEndedAt = cArray.getLong(cEndedAt)
                val _tmpEndReason1: String?
                _tmpEndReason1 = if (cArray.isNull(cEndReason1)) null else cArray.getString(cEndReason1)
                val _tmpEndReason2: String?
                _tmpEndReason2 = if (cArray.isNull(cEndReason2)) null else cArray.getString(cEndReason2)
                val _tmpEndReason3: String?
                _tmpEndReason3 = if (cArray.isNull(cEndReason3)) null else cArray.getString(cEndReason3)
                val _tmpEndReason4: String?
                _tmpEndReason4 = if (cArray.isNull(cEndReason4)) null else cArray.getString(cEndReason4)
                val _tmpEndReason5: String?
                _tmpEndReason5 = if (cArray.isNull(cEndReason5)) null else cArray.getString(cEndReason5)
                val _tmpMoodAvgDelta: Long
                _tmpMoodAvgDelta = cArray.getLong(cMoodAvgDelta)
                val _tmpWorkoutSuccess: Long
                _tmpWorkoutSuccess = cArray.getLong(cWorkoutSuccess)
                val _tmpJoinedStep: Long
                _tmpJoinedStep = cArray.getLong(cJoinedStep)
                val _tmpMoodAvg: Long
                _tmpMoodAvg = cArray.getLong(cMoodAvg)
                val _tmpTimeElapsed: Long
                _tmpTimeElapsed = cArray.getLong(cTimeElapsed)
                // Positional constructor call in the same field order as in observeJoins.
                _result = ChallengeJoin(_tmpId,_tmpDateJoined,_tmpComplete,_tmpCurSchemes,_tmpEndedAt,_tmpEndReason1,_tmpEndReason2,_tmpEndReason3,_tmpEndReason4,_tmpEndReason5,_tmpMoodAvgDelta,_tmpWorkoutSuccess,_tmpJoinedStep,_tmpMoodAvg,_tmpTimeElapsed)
            }
            return _result
        } finally {
            // The cursor is closed and the statement released on every exit, including a throwing
            // getter or conversion.
            cArray.close()
            statement.release()
        }
    }

    /**
     * Blocking read of every join into a new list. ChallengeSelector filters this result in
     * memory.
     */
    override fun getAll(): ArrayList<ChallengeJoin> {
        val _sql: String = ij.a_2.k("", "")
        // There are no arguments to bind, so the statement is acquired with a count of 0.
        val _statement: RoomSqlQuery = RoomSqlQuery.acquire(0, _sql)
        // Checked before the query and before try, so a failing check throws before any cursor
        // exists.
        database.assertNotSuspendingTransaction()
        val _cArray: Cursor = database.query(_statement)
        try {
            // Positions are resolved once, then reused for every row in the loop below.
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfDateJoined: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfCurSchemes: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndedAt: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndReason1: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndReason2: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndReason3: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndReason4: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfEndReason5: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfMoodAvgDelta: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfWorkoutSuccess: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfJoinedStep: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfMoodAvg: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            val _cursorIndexOfTimeElapsed: Int = CursorUtil.getColumnIndexOrThrow(_cArray, ij.a_2.k("", ""))
            // Pre-sized from getCount. An empty table returns an empty list.
            val _result: ArrayList<ChallengeJoin> = ArrayList<ChallengeJoin>(_cArray.getCount())
            // A Cursor starts before its first row, so the first moveToNext lands on row 0, and an
            // empty cursor skips the loop entirely.
            while (_cArray.moveToNext()) {
                val _item: ChallengeJoin
                val _tmpId: Int
                _tmpId = _cArray.getInt(_cursorIndexOfId)
                val _tmpDateJoined: Long
                _tmpDateJoined = _cArray.getLong(_cursorIndexOfDateJoined)
                val _tmpComplete: Boolean
                val _tmp: Int
                _tmp = _cArray.getInt(_cursorIndexOfComplete)
                // Nonzero means true, as in getJoin.
                _tmpComplete = _tmp != 0
                val _tmpCurSchemes: List<Scheme>
                val _tmp_1: String?
                if (_cArray.isNull(_cursorIndexOfCurSchemes)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cArray.getString(_cursorIndexOfCurSchemes)
                }
                // Null column text is handed to converter as null, as in the other two read paths.
                _tmpCurSchemes = converter.K0(_tmp_1)
                val _tmpEndedAt: Long
                _tmpEndedAt = _cArray.getLong(_cursorIndexOfEndedAt)
                // Each of the five end reasons is nullable on its own and read the same way.
                val _tmpEndReason1: String?
                if (_cArray.isNull(_cursorIndexOfEndReason1)) {
                    _tmpEndReason1 = null
                } else {
                    _tmpEndReason1 = _cArray.getString(_cursorIndexOfEndReason1)
                }
                val _tmpEndReason2: String?
                if (_cArray.isNull(_cursorIndexOfEndReason2)) {
                    _tmpEndReason2 = null
                } else {
                    _tmpEndReason2 = _cArray.getString(_cursorIndexOfEndReason2)
                }
                val _tmpEndReason3: String?
                if (_cArray.isNull(_cursorIndexOfEndReason3)) {
                    _tmpEndReason3 = null
                } else {
                    _tmpEndReason3 = _cArray.getString(_cursorIndexOfEndReason3)
                }
                val _tmpEndReason4: String?
                if (_cArray.isNull(_cursorIndexOfEndReason4)) {
                    _tmpEndReason4 = null
                } else {
                    _tmpEndReason4 = _cArray.getString(_cursorIndexOfEndReason4)
                }
                val _tmpEndReason5: String?
                if (_cArray.isNull(_cursorIndexOfEndReason5)) {
                    _tmpEndReason5 = null
                } else {
                    _tmpEndReason5 = _cArray.getString(_cursorIndexOfEndReason5)
                }
                val _tmpMoodAvgDelta: Long
                _tmpMoodAvgDelta = _cArray.getLong(_cursorIndexOfMoodAvgDelta)
                val _tmpWorkoutSuccess: Long
                _tmpWorkoutSuccess = _cArray.getLong(_cursorIndexOfWorkoutSuccess)
                val _tmpJoinedStep: Long
                _tmpJoinedStep = _cArray.getLong(_cursorIndexOfJoinedStep)
                val _tmpMoodAvg: Long
                _tmpMoodAvg = _cArray.getLong(_cursorIndexOfMoodAvg)
                val _tmpTimeElapsed: Long
                _tmpTimeElapsed = _cArray.getLong(_cursorIndexOfTimeElapsed)
                // Argument order mirrors the constructor, matching observeJoins and getJoin.
                _item = ChallengeJoin(_tmpId,_tmpDateJoined,_tmpComplete,_tmpCurSchemes,_tmpEndedAt,_tmpEndReason1,_tmpEndReason2,_tmpEndReason3,_tmpEndReason4,_tmpEndReason5,_tmpMoodAvgDelta,_tmpWorkoutSuccess,_tmpJoinedStep,_tmpMoodAvg,_tmpTimeElapsed)
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is released right after use, unlike observeJoins, which keeps its
            // statement until finalize.
            _cArray.close()
            _statement.release()
        }
    }

    init {
        AtomicBoolean(false)
    }
}
