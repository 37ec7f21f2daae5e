package cholesterol

import com.cylalor.kotpref.v_2
import prefs.LongPref
import app.settings3.GlobalPrefs
import app.cholesterol.db.CholesterolRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object CholesterolPrefs : v_2(0) {
    var startDate by LongPref(GlobalPrefs.firstOpenAppTime2, true, "start_date")
    var endDate by LongPref(System.currentTimeMillis(), true, "start_end")

    /**
     * Nothing keeps startDate before endDate, so these pick the later or earlier value whichever
     * field holds it.
     */
    fun getLatestDate(): Long {
        return startDate.coerceAtLeast(endDate)
    }

    fun getEarliestDate(): Long {
        return startDate.coerceAtMost(endDate)
    }

    /** The time of the latest stored record, read once (null when there is none). */
    fun lastRecordFlow(): Flow<Long?> =
        flow { emit(CholesterolRecordStore.dao().getLatest()?.recordTime) }.flowOn(Dispatchers.IO)

    /** Widens the stored range so it holds time. */
    fun setDates(time: Long) {
        if (time < startDate) startDate = time else if (time > endDate) endDate = time
    }

    override fun c(): String {
        return "cholesterol_data"
    }
}
