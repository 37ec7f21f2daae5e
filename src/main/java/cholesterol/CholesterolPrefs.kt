package cholesterol

import com.cylalor.kotpref.v_2
import prefs.LongPref
import app.settings3.GlobalPrefs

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

    override fun c(): String {
        return "cholesterol_data"
    }
}
