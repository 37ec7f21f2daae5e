/*
 * Runs after the splash step: it writes a tagged log entry, then either initialises
 * AppOpenAdManager2 with the application context and moves the splash activity on, or, when
 * AppUtils reports cancellation, clears two static ad callbacks.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import ads2.AdManager
import ads2.AppOpenAdManager
import ads2.AppOpenAdManager2
import app.support.AppUtils
import app.telemetry.AppHelper
import logging.Logger2

class SplashNextAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        Logger2.tag(AppHelper.decodeString("", "")).write(AppHelper.decodeString("", ""))
        if (!AppUtils.isCancelled) {
            AppOpenAdManager2.init(activity.applicationContext)
            activity.startNextActivity()
        } else {
            // With both callbacks null, a later ad load has no splash listener to call back into.
            AppOpenAdManager.loadListener = null
            AdManager.adLoadedCallback = null
        }
    }
}
