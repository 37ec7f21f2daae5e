/*
 * Checks the cholesterol records' Room DAO on a database built by hand: open creates
 * CholesterolDb_Impl and initialises it for "cholesterol.db". Three records are inserted, the
 * third marked deleted, and then the range, latest, empty-range and count queries are read back.
 */
package android.module.cholesterol.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cholesterol records' Room storage, opened as CholesterolDbHolder opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CholesterolStorageTest {

    private fun open(): CholesterolDb {
        val db = CholesterolDb_Impl()
        db.init(androidx.room.a_2(RuntimeEnvironment.getApplication(), "cholesterol.db", g4.c_2.Factory()))
        return db
    }

    @Test
    fun savedRecordsAreReadBackInTheirRangeNewestFirstAndSoftDeletedOnesSkipped() {
        val dao = open().cholesterolDao
        dao.insert(Cholesterol(createTime = 1, recordTime = 1_000, hdl = 50, ldl = 100, tg = 150, gender = 0, age = 30))
        dao.insert(Cholesterol(createTime = 2, recordTime = 2_000, hdl = 60, ldl = 110, tg = 140, gender = 1, age = 40))
        dao.insert(Cholesterol(createTime = 3, recordTime = 3_000, hdl = 70, ldl = 120, tg = 130, gender = 1, age = 40, isDeleted = true))

        // The lower bound is inclusive, since the record at 1000 comes back. The record at 3000 is
        // marked deleted and is left out, and the later query over 2500..3000 finds nothing. count
        // still reports all three rows.
        val inRange = dao.getBetween(1_000, 3_000)
        assertEquals(listOf(2_000L, 1_000L), inRange.map { it.recordTime })
        assertEquals(60, dao.getLatest()!!.hdl)
        assertNull(dao.getLatestBetween(2_500, 3_000))
        assertEquals(3, dao.count())
    }
}
