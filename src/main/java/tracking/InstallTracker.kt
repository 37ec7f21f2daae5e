package tracking

import android.content.Context
import app.tracking.TrackingInfo

/**
 * On the first open of the app, the install's device details are collected for tracking.
 */
object InstallTracker {

    @JvmStatic
    fun onFirstOpen(context: Context) {
        TrackingInfo.collectInfo(context.applicationContext)
    }
}
