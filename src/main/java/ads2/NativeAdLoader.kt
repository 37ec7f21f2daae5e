package ads2

import callbacks.AdCallback
import adconfig.AdConfig
import logging.AdLogger
import ads.NativeAdBase
import ads.NativeAdListener
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.gestures.w0_2
import app.config.PolicyManager
import app.telemetry.AppHelper
import app.util.AbTestPrefs
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.gms.ads.AdLoader
import config.PrefsStore

/**
 * Base for native ad loaders.
 * The layout is the small or the regular native card, depending on [DeviceCheck];
 * a failed load is retried up to [maxRetries] times.
 */
abstract class NativeAdLoader(
    layout: Int
) : NativeAdBase(
    if (DeviceCheck.isSmallScreen())
    R.layout.ad_native_card_small
    else
        R.layout.ad_native_card
) {
    var activity: Activity? = null
    var retryCount = 0
    var maxRetries = 0
    var listener: AdCallback? = null



    /**
     * Load using supplied activity context.
     * The failure-retry count comes from the AB debug flags or the config store.
     */
    fun loadAd(activity: Activity) {
        this.activity = activity
        val appContext = activity.applicationContext
        var count = 0
        if (AbTestPrefs.getFlag(appContext, "ab_test_debug", false)) {
            if (AbTestPrefs.getFlag(
                    appContext,
                    "open_ad_failed_retry_countdebug",
                    false
                )
            ) {
                count = 2
            }
        } else {
            val countStr = PrefsStore.getString(
                "open_ad_failed_retry_count", "0"
            )
            try {
                if (!TextUtils.isEmpty(countStr)) {
                    count = countStr!!.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        maxRetries = count

        val loaderContext = activity.applicationContext
        val hooks = AdConfig.hooks
        w0_2.g(loaderContext)
        // only start a new load when nothing is loading or already held
        if (!isLoading && cachedAd == null && activeAd == null) {
            val context = loaderContext.applicationContext
            if (hasLoadedAd(context)) {
                notifyLoaded(context)
            } else {
                try {
                    val builder = AdLoader.Builder(context, adUnitIdFor(context))
                    val native = NativeAdListener(this, context)
                    builder.withAdListener(native)
                    configureBuilder(context, builder)
                    isLoading = true

                    val id = adName() + " load"
                    if (PolicyManager.policyAccepted) {
                        Log.e("ad_log", id)
                    }
                    (hooks.onLoad as ((Context, String) -> Unit)?)?.invoke(context, id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    isLoading = false
                    callback?.onAdFailed(adName() + ":" + e.message)
                    e.printStackTrace()
                    (hooks.onError as ((Context, Exception) -> Unit)?)?.invoke(context, e)
                }
            }
        }
    }

    val retryListener = NativeAdRetryListener()

    /** The callback that the load reports to (the other versions' name of [callback]). */
    var activeConfig: AdCallback?
        get() = callback
        set(value) {
            callback = value
        }

    /** The usual load callback: it retries failed loads and passes the result to [listener]. */
    val defaultConfig: AdCallback
        get() = retryListener


    inner class NativeAdRetryListener : AdCallback() {
        override fun onAdFailed(error: String?) {
            try {
                if (retryCount < maxRetries) {
                    val activity = activity
                    if (activity != null) {
                        retryCount++
                        AdLogger.getInstance()
                        AdLogger.log(
                            adName() + AppHelper.decodeString(
                                "",
                                ""
                            ) + retryCount
                        )
                        loadAd(activity)
                        return
                    }
                }
                listener?.onAdFailed(error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(context: Context) {
            retryCount = 0
            listener?.onAdLoaded(context)
        }

    }

    /** Loads as [loadAd] does, with [listener] told of the result. */
    fun loadAd(activity: Activity, listener: AdCallback) {
        this.listener = listener
        loadAd(activity)
    }

    companion object {
        /** Clears both callbacks, releases the ad and drops the activity. */
        @JvmStatic
        fun destroy(loader: NativeAdLoader) {
            loader.callback = null
            loader.listener = null
            loader.releaseAd(loader.activity?.applicationContext)
            loader.activity = null
        }
    }
}
