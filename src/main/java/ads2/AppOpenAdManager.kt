/*
 * Specialises the base app-open ad manager with a unit id that depends on tier and platform, plus
 * a callback that forwards events to an optional loadListener, tracks visibility in AdState and
 * reloads after the ad goes away. loadAdForActivity checks blocking, sets isLoading and calls the
 * base loadAd. The base class then drives the callback installed in init, whose hide and dismiss
 * handlers call loadAdForActivity again for ActivityTracker.currentActivity. Flutter hears of
 * failures and shows only while isLoading is false. shouldShowAd gates display on availability and
 * on IapPrefs.hasPurchaseAd being false.
 */
package ads2

import android.app.Activity
import android.content.Context
import app.adids.AdIdConstants
import callbacks.AdCallback
import app.adsupport.AdPrefs
import app.bridge.FlutterBridge
import logging.Logger2
import app.pedometer.AdIdResolver
import app.settings3.IapPrefs
import app.support.ActivityUtils
import app.telemetry.AppHelper
import app.tracking.TrackingInfo
import app.util.ActivityTracker
import app.util.AdState

object AppOpenAdManager : ads.AppOpenAdManager() {

    val TAG = AppHelper.decodeString("", "")
    /**
     * Receives failure, show, visibility and dismiss events after this object's own handling. Load
     * events are not forwarded, because the callback in init does not override onAdLoaded.
     */
    var loadListener: AdCallback? = null
    /**
     * Starts true, and within this file it is only ever set to true (in loadAdForActivity). The
     * Flutter notifications in the callback stay off until it is set to false.
     */
    var isLoading = true

    // Callback when app open ad is dismissed
    var onDismissed: (() -> Unit)? = null

    const val ENABLED = true

    override fun getAdUnitId(context: Context): String {
        val code = AppHelper.decodeString("", "")
        val prefix = AdIdConstants.prefix

        // Uses the same blocked and tier choice as the other placements, but each tier also splits
        // on TrackingInfo.platformType: 1 or more picks the New id and key, and anything lower,
        // such as 0, picks the Old pair.
        var id = when {
            ActivityUtils.isBlocked(context) -> ""
            else -> {
                when (AdPrefs.getAdTier(context)) {
                    AppHelper.decodeString("", "") -> {
                        if (TrackingInfo.platformType >= 1) {
                            val unitId = AdIdConstants.secondaryIdNew
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.secondaryKeyNew)
                            // A non-empty resolver map overrides the constant with its first
                            // value, and an empty map keeps the constant. Every branch below
                            // follows this rule.
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        } else {
                            val unitId = AdIdConstants.secondaryIdOld
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.secondaryKeyOld)
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        }
                    }
                    AppHelper.decodeString("", "") -> {
                        if (TrackingInfo.platformType >= 1) {
                            val unitId = AdIdConstants.primaryIdNew
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.primaryKeyNew)
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        } else {
                            val unitId = AdIdConstants.primaryIdOld
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.primaryKeyOld)
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        }
                    }
                    else -> {
                        if (TrackingInfo.platformType >= 1) {
                            val unitId = AdIdConstants.fallbackIdNew
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.fallbackKeyNew)
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        } else {
                            val unitId = AdIdConstants.fallbackIdOld
                            val resolvedId = AdIdResolver.resolveIds(context, AdIdConstants.resolveKey(), AdIdConstants.fallbackKeyOld)
                            if (resolvedId.isNotEmpty()) resolvedId.values.first() else unitId
                        }
                    }
                }
            }
        }

        // The chosen id is logged under TAG before returning, including the empty id of a blocked
        // context.
        Logger2.forTag(TAG).log(AppHelper.decodeString("", "") + id)
        return id
    }

    override fun getAdName(): String {
        return AppHelper.decodeString("", "")
    }

    override fun isClickLimitEnabled(): Boolean {
        return ENABLED
    }

    fun shouldShowAd(): Boolean {
        // Both conditions must hold: a loaded ad is available and IapPrefs.hasPurchaseAd is false.
        return isAdAvailable() && !IapPrefs.hasPurchaseAd
    }

    init {
        callback = (object : AdCallback() {
            override fun onAdFailed(message: String?) {
                Logger2.forTag(TAG).log(AppHelper.decodeString("", ""))
                loadListener?.onAdFailed(message)

                // The Flutter call is skipped while isLoading is true, and the listener is still
                // notified first either way.
                if (!isLoading) {
                    val chan = FlutterBridge.methodChannel
                    chan?.enqueueOnMainThread(AppHelper.decodeString("", ""), false) { }
                }
            }

            override fun onAdShown(context: Context) {
                Logger2.forTag(TAG).log(AppHelper.decodeString("", "") +
                        ActivityTracker.currentActivity
                )
                loadListener?.onAdShown(context)

                if (!isLoading) {
                    val chan = FlutterBridge.methodChannel
                    chan?.enqueueOnMainThread(AppHelper.decodeString("", ""), true) { }
                }
            }

            override fun onAdVisibilityChanged(show: Boolean) {
                // isShown is set before the listener hears of the change, so a listener reading
                // AdState sees the new value. A hide leaves isShown unchanged and starts a reload
                // instead.
                if (show) {
                    AdState.isShown = true
                }

                loadListener?.onAdVisibilityChanged(show)

                if (!show) {
                    // With no current activity, no reload is started.
                    val activity = ActivityTracker.currentActivity
                    activity?.run {
                        loadAdForActivity(this)
                    }
                }

            }

            override fun onAdDismissed() {
                // The order is: clear AdState.isShown, notify loadListener, run onDismissed, then
                // request the next ad. This way both observers run before loading begins.
                AdState.isShown = false

                Logger2.forTag(TAG).log(AppHelper.decodeString("", ""))
                loadListener?.onAdDismissed()
                onDismissed?.invoke()

                // Load a new app-open ad for the current activity
                ActivityTracker.currentActivity?.run {
                    Logger2.forTag(TAG).log(AppHelper.decodeString("", ""))
                    loadAdForActivity(this)
                }

            }
        })
    }

    fun loadAdForActivity(activity: Activity) {
        // Blocking is checked for the activity and again for its application context. The load
        // goes ahead only if neither is blocked, and loadAd receives the application context.
        if (AdState.isBlocked(activity)) return
        val context = activity.applicationContext
        AppHelper.decodeString("", "")
        if (AdState.isBlocked(context).not()) {
            // isLoading is raised before loadAd, so callback events during the load skip the
            // Flutter notifications.
            isLoading = true
            loadAd(context)
        }
    }
}
