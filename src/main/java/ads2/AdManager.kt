/*
 * Keeps one shared interstitial ad holder that reports its load, show and close events to optional
 * Kotlin callbacks and to the Flutter bridge, and picks which ad unit id to request. The init
 * block installs a single AdCallback, and every event arrives through it. A failed load is retried
 * through loadAdStatic while retryCount is below maxRetries, which needs appContext to be set.
 * getAdUnitId first checks w0_2.j, then whether the app is ad-free, then the stored region code,
 * and prefers ids from the server over built-in constants.
 */
package ads2

import adconfig.AdIdConstants
import ads.InterstitialAdHolder
import callbacks.AdCallback
import adsupport.AdPrefs
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.ui.graphics.i_2
import app.bridge.AdEventApi
import app.bridge.FlutterBridge
import app.codec.MessageChannel
import app.pedometer.AdIdResolver
import app.support.ActivityUtils
import app.telemetry.AppHelper
import app.util.AdState
import kotlin.collections.t_2
import logging.Logger2

object AdManager : InterstitialAdHolder() {
    var resultCallback: ((Boolean) -> Unit)? = null
    var adLoadedCallback: ((Boolean) -> Unit)? = null
    var retryCount = 0
    var maxRetries = 0
    var appContext: Context? = null
    /**
     * isClickLimitEnabled returns this value, so with true the base class always sees the click
     * limit as on.
     */
    val enabled: Boolean = true
    override fun isClickLimitEnabled(): Boolean {
        return enabled
    }

    override fun getAdName(): String = AppHelper.decodeString("", "")

    val instance: AdManager
        get() = this

    /** Loads the ad again with the application context. */
    fun loadAdStatic(context: Context) = loadWithAppContext(this, context)

    /**
     * The callback is assigned once, when the object is created, so it is in place before any load
     * or show call.
     */
    init {
        callback = object : AdCallback() {
            override fun onAdClosed() {
                // onAdResult sets this flag on success, and closing the ad clears it again.
                AdState.adShowing = false
                FlutterBridge.adApi?.let { api ->
                    val adName = getAdName()
                    val onReply: () -> Unit = {}
                    // Report the closed ad over the message channel
                    MessageChannel<Any?>(api.messenger, AppHelper.decodeString("", ""), AdEventApi.codec, null)
                        .send(i_2.v(adName)) { onReply() }
                }
                // AppOpenAdManager2 is set up again after a close, but only if appContext has been
                // stored.
                appContext?.let { AppOpenAdManager2.init(it) }
            }

            override fun onAdShown(context: Context) {
                // A shown ad is reported as a successful load, both to adLoadedCallback and to
                // Flutter.
                adLoadedCallback?.invoke(true)
                FlutterBridge.adApi?.notifyAdLoaded(getAdName(), true) {}
            }

            override fun onAdFailedToLoad(errorCode: String) {
                // With maxRetries 2, the first two failures each start a new load and the third
                // reports false. If appContext is null, the count still goes up but no load
                // starts.
                if (retryCount < maxRetries) {
                    retryCount++
                    appContext?.let { loadAdStatic(it) }
                } else {
                    adLoadedCallback?.invoke(false)
                    FlutterBridge.adApi?.notifyAdLoaded(getAdName(), false) {}
                }
            }

            // resultCallback gets the real result. The Flutter message is built with true whatever
            // success is.
            override fun onAdResult(success: Boolean) {
                if (success) {
                    AdState.adShowing = true
                }
                resultCallback?.invoke(success)
                FlutterBridge.adApi?.let { api ->
                    val adName = getAdName()
                    val onReply: () -> Unit = {}
                    // Report the shown ad over the message channel
                    MessageChannel<Any?>(api.messenger, AppHelper.decodeString("", ""), AdEventApi.codec, null)
                        .send(i_2.w(adName, true)) { onReply() }
                }
            }
        }
    }

    /**
     * Each call replaces resultCallback, so only the latest caller hears the result through
     * onAdResult.
     */
    fun loadAd(activity: Activity, onResult: ((Boolean) -> Unit)?) {
        resultCallback = onResult
        showAd(activity)
    }

    /**
     * Returns "" for ad-free users. Otherwise it returns ids from the server for the matching
     * region, or that region's constant when the server map is empty.
     */
    override fun getAdUnitId(context: Context): String {
        // Logs a fixed prefix plus one of two strings, chosen by w0_2.j.
        Logger2.log(
            AppHelper.decodeString("", "") +
                    if (w0_2.j) {
                        AppHelper.decodeString("", "")
                    } else {
                        AppHelper.decodeString("", "")
                    }
        )
        // Both branches have the same layout. The true branch uses the alt ids and keys from
        // AdIdConstants, and the false branch uses the plain ones.
        return if (w0_2.j) {
            if (!ActivityUtils.isAdFree(context)) {
                val region = AdPrefs.getRegionCode(context)
                // 2718 and 2407 are the hash codes of the two region codes that have their own ids
                when {
                    // The hash test is only a quick first check. A region whose hash is 2718 but
                    // whose text is different fails the equality test and falls to the default id.
                    region.hashCode() == 2718 && region == AppHelper.decodeString("", "") -> {
                        AdIdConstants.altFirstRegionAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.altFirstRegionServerKey
                            // A non-empty server map ends the whole function through this return,
                            // with t_2.U applied to its values. An empty map leaves the constant
                            // from also as the value of the when.
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }

                    region.hashCode() == 2407 && region == AppHelper.decodeString("", "") -> {
                        AdIdConstants.altSecondRegionAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.altSecondRegionServerKey
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }

                    else -> {
                        AdIdConstants.altDefaultAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.altDefaultServerKey
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }
                }
            } else {
                ""
            }
        } else {
            if (!ActivityUtils.isAdFree(context)) {
                val region = AdPrefs.getRegionCode(context)
                // 2718 and 2407 are the hash codes of the two region codes that have their own ids
                when {
                    // These branches pair the same hash and string tests with the non-alt
                    // constants and server keys.
                    region.hashCode() == 2718 && region == AppHelper.decodeString("", "") -> {
                        AdIdConstants.firstRegionAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.firstRegionServerKey
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }

                    region.hashCode() == 2407 && region == AppHelper.decodeString("", "") -> {
                        AdIdConstants.secondRegionAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.secondRegionServerKey
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }

                    else -> {
                        AdIdConstants.defaultAdId.also {
                            val s = AdIdConstants.configKey()
                            val p = AdIdConstants.defaultServerKey
                            AdIdResolver.getServerAdIds(context, s, p).takeIf { it.isNotEmpty() }?.let {
                                return t_2.U(it.values)
                            }
                        }
                    }
                }
            } else {
                ""
            }
        }
    }
}
