package ads

import android.app.Activity
import ads2.AppOpenAdManager
import callbacks.AdCallback

/** The app-open ad shown on a landing (a launch from a link or a notification). */
object LandingAdManager {
    var listener: AdCallback?
        get() = AppOpenAdManager.loadListener
        set(value) {
            AppOpenAdManager.loadListener = value
        }

    /** Runs once the ad is dismissed. */
    var onDismiss: (() -> Unit)?
        get() = AppOpenAdManager.onDismissed
        set(value) {
            AppOpenAdManager.onDismissed = value
        }

    fun isAvailable(): Boolean = AppOpenAdManager.shouldShowAd()

    fun load(activity: Activity) {
        AppOpenAdManager.loadAdForActivity(activity)
    }

    fun show(activity: Activity) {
        AdFrequency.count++
        AppOpenAdManager.showAd(activity)
    }
}
