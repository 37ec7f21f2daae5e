package bloodpressure.bloodpressureapppro.bloodpressureapp.helper

import androidx.compose.foundation.gestures.w0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.support.ActivityUtils
import app.telemetry.AppHelper
import app.util.TopActivityTracker
import ads2.AdFlags
import ads2.AdmobOpenAdManager
import app.settings3.IapPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.ReminderManager
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.checkHrBpUnfinishedNotify
import logging.Logger2

/**
 * Observes the process lifecycle: keeps [appInBackground] up to date, refreshes the
 * reminder and the unfinished notification when the app leaves the foreground, and
 * may open the welcome-back screen when the app returns.
 */
object ProcessLifecycleHelper : DefaultLifecycleObserver {
    // true while the app is fully in the background (no started Activity)
    @JvmField
    var appInBackground = false

    // Subscribes to the process lifecycle.
    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // App moved to background: flag it, refresh the reminder and post the
    // unfinished notification.
    override fun onStop(owner: LifecycleOwner) {
        appInBackground = true
        try {
            ReminderManager.checkInsightReminder(w0_2.r())
            checkHrBpUnfinishedNotify(w0_2.r(), false)
        } catch (e: Throwable) {
            Logger2.error(e)
        }
    }

    // App returned to foreground: clear the flag and decide whether to show the
    // welcome-back screen based on the current activity, ad state and purchase status.
    override fun onStart(owner: LifecycleOwner) {
        appInBackground = false

        val currentActivity = TopActivityTracker.topActivity ?: return
        // Skip once while the flag is set, clearing it.
        if (AdmobOpenAdManager.wasShown) {
            AdmobOpenAdManager.wasShown = false
            return
        }
        val topActivity = TopActivityTracker.topActivity
        val topSimpleName = topActivity?.javaClass?.simpleName

        Logger2.tag(AppHelper.decodeString("", "")).log(AppHelper.decodeString("", "") + topSimpleName)
        val adJsonOrId = AppHelper.decodeString("", "")
        if (AdFlags.shouldUseAdId(AdFlags.activeKey, adJsonOrId)) {

            if (IapPrefs.hasPurchaseAd || (topSimpleName == AppHelper.decodeString("", ""))) {
                return
            }
            val activity = TopActivityTracker.topActivity
            if ((activity != null && ActivityUtils.isBlockingActivity(activity))) {
                return
            }
            if (ActivityUtils.isIgnoredActivity(currentActivity) || AdmobOpenAdManager.isWithinCooldown()) {
                return
            }

            WelcomeBackLauncher.invoke()
        }

    }

    // Other lifecycle callbacks are not needed.
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
