package app.util

import android.app.Activity

/** The screen in front, for starting ad loads once the app has started; see [ActivityTracker]. */
object ScanHistoryObserver {
    val handler: Activity?
        get() = ActivityTracker.currentActivity
}
