package startup

import android.content.Context
import app.settings3.GlobalPrefs

/** Starts the insight period on the first open of the main screen, from which insight reminders are counted. */
object InsightsHelper {
    fun freshInsights(context: Context) {
        if (GlobalPrefs.insightPeriodicTime == 0L) {
            GlobalPrefs.insightPeriodicTime = System.currentTimeMillis()
        }
    }
}
