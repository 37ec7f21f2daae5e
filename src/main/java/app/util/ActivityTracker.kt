package app.util

import android.app.Activity

/** The activity in the foreground, kept by [ActivityCallbacks]. */
object ActivityTracker {
    var currentActivity: Activity? = null
}
