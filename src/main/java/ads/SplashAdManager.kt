package ads

import android.app.Activity
import ads2.AppOpenAdManager2
import callbacks.AdCallback

/** The ad shown when the app starts: the open ad that AppOpenAdManager2 loads at launch. */
object SplashAdManager {
    /** Told about the splash ad while the splash screen waits for it. */
    var listener: AdCallback? = null

    fun isLoaded(): Boolean = AppOpenAdManager2.isAdLoaded()

    /** Shows the ad; [onResult] gets whether it was shown. */
    fun show(activity: Activity, onResult: (Boolean) -> Unit) {
        AppOpenAdManager2.showAdWithCallback(activity) { shown ->
            if (shown) AdFrequency.count++
            listener?.onShowResult(shown)
            onResult(shown)
        }
    }
}
