/*
 * Handles ad-related startup requests, each named by a key string. A startup callback sends each
 * key to app-open, AdManager or interstitial ad loading, and skips loading when
 * AdState.isPurchased is true. It also answers readiness queries for the same keys. Loading for
 * the first key reads the shared ScanHistoryObserver.handler, so that value must be set before
 * initialize runs or no ad is loaded. Retry counts come from debug A/B flags or remote config, and
 * tokens are plain remote config lookups.
 */
package app.launch

import ads2.AdManager
import ads2.AppOpenAdManager
import ads.InterstitialAdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.foundation.gestures.w0_2
import app.bridge.FlutterBridge
import app.bridge.PermissionBridge
import app.tasks.DispatchRunnable
import app.telemetry.AppHelper
import app.support.AppUtils
import app.util.AbTestPrefs
import app.util.AdState
import app.util.ScanHistoryObserver
import trace.TraceLogger as DebugLog
import config.AppConfig
import logging.Logger2
import remoteconfig.RemoteConfig

object AppLaunchController {
    val packageNames = listOf<String>(
        AppHelper.decodeString("", ""),
        AppHelper.decodeString("", ""),
        AppHelper.decodeString("", "")
    )

    /**
     * Public handle to the private StartupCallback, typed only as PermissionBridge.
     */
    val callback: PermissionBridge = StartupCallback

    /**
     * Reports a block when the cached Flutter bridge property differs from a decoded value, which
     * includes the case where the property is absent and the lookup gives null.
     */
    fun isActivityBlocked(activity: Activity): Boolean {
        val channel = AppConfig.channel
        val value = FlutterBridge.cachedProps[AppHelper.decodeString("", "")]
        return AppHelper.decodeString("", "") != value
    }

    /**
     * Each method compares its string argument with decoded key values; unmatched keys load
     * nothing or report false.
     */
    private object StartupCallback : PermissionBridge {
        override fun initialize(application: Application, s: String) {
            Logger2.tag(AppHelper.decodeString("", "")).log(AppHelper.decodeString("", "") + s + " " + ScanHistoryObserver.handler)
            // First key: purchasers get a delayed dispatch instead of an ad load.
            if (s == AppHelper.decodeString("", "")) {
                try {
                    // If the purchase check throws, the exception is only printed and control
                    // falls through to ad loading as if nothing was purchased.
                    val isPurchased = AdState.isPurchased(application)

                    if (isPurchased) {
                        // DispatchRunnable(s, 6) runs on the main looper after 2000 ms; the return
                        // skips every ad load below.
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(s, 6), 2000)
                        Logger2.tag(AppHelper.decodeString("", "")).log(AppHelper.decodeString("", ""))
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Without a stored handler, nothing is loaded for this key.
                val currentContext = ScanHistoryObserver.handler
                if (currentContext != null) {
                    // App-open ads are used when ads are enabled and the ad is either forced or
                    // w0_2.j is false. For example, enabled=true, forced=false and j=true gives
                    // false, which takes the AdManager branch.
                    val useAppOpenAd = AppUtils.isAdEnabled && (AppUtils.isAppOpenForced || !w0_2.j)
                    val debugLog = DebugLog.getInstance()
                    val message = AppHelper.decodeString("", "") +
                            useAppOpenAd + AppHelper.decodeString("", "") +
                            AppUtils.isAdEnabled + AppHelper.decodeString("", "") +
                            AppUtils.isAppOpenForced + AppHelper.decodeString("", "") +
                            w0_2.j
                    debugLog.log(message)

                    if (useAppOpenAd) {
                        val isPurchased2 = AdState.isPurchased(currentContext)

                        if (!isPurchased2) {
                            AppOpenAdManager.isLoading = false
                            AppOpenAdManager.loadAd(currentContext)
                        }
                    } else {
                        val adManager = AdManager
                        // AdManager receives the handler's application context before loadAd is
                        // called.
                        AdManager.appContext = currentContext.applicationContext
                        val context = currentContext.applicationContext
                        // With ab_test_debug set, the debug flag picks 2 or 0. Otherwise the
                        // remote config string is parsed, and an empty or non-numeric value gives
                        // 0. For example, "3" gives 3 and "x" gives 0.
                        val retryCount = if (AbTestPrefs.getFlag(context, "ab_test_debug", false)) {
                            val retryDebug = AbTestPrefs.getFlag(context, "open_ad_failed_retry_countdebug", false)
                            if (retryDebug) 2 else 0
                        } else {
                            val config = RemoteConfig.getString("open_ad_failed_retry_count", "0")
                            try {
                                if (!TextUtils.isEmpty(config)) config.toInt() else 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                                0
                            }
                        }
                        AdManager.retryCount = retryCount
                        adManager.loadAd(currentContext, false)
                    }
                }
            } else if (s == AppHelper.decodeString("", "")) {
                val isPurchased3 = AdState.isPurchased(application)

                if (isPurchased3) {
                    val channel = FlutterBridge.methodChannel
                    channel?.enqueueOnMainThread(s, false, NoOpCallback)
                } else {
                    InterstitialAdManager.instance.loadAd(application)
                }
            }
        }

        /**
         * The first key is ready if AdManager has a loaded ad or an app-open ad should show. The
         * second key needs a loaded interstitial whose ad object is non-null.
         */
        override fun isAvailable(context: Context, s: String): Boolean {
            Logger2.tag(AppHelper.decodeString("", "")).log(AppHelper.decodeString("", "") + s)
            return when (s) {
                AppHelper.decodeString("", "") -> {
                    AdManager.instance.isAdLoaded() || AppOpenAdManager.shouldShowAd()
                }
                AppHelper.decodeString("", "") -> {
                    val loadedAd = InterstitialAdManager.instance.loadedAd
                    loadedAd != null && loadedAd.ad != null
                }
                else -> false
            }
        }

        /**
         * The key itself is used as the remote config name; application is not consulted.
         */
        override fun getToken(application: Application, s: String): String {
            val value = RemoteConfig.getString(s, "")
            return value
        }

        /**
         * Holds nothing to release.
         */
        override fun release() {}
    }
}
