package app.util

import android.app.Activity

/** The activity on top of the app's stack, kept by [ActivityCallbacks]. */
object TopActivityTracker {
    var topActivity: Activity? = null
}
