/*
 * Loads and shows an interstitial used as an app-open ad. init(ctx) must run first, because it
 * stores the application context and the retry limit that the callback needs for reloading. The
 * unit ID depends on region and on TrackingInfo.platformType. The callback keeps AdState.adShown
 * in step with the screen, reloads after each dismissal, and retries failed loads up to
 * maxRetries. Callers receive the show result through the single listener stored by
 * showAdWithCallback.
 */
package ads2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import ads.InterstitialAdHolder
import callbacks.AdCallback
import app.adutil.AdPrefs
import app.ids.AdIdConstants
import app.pedometer.AdIdResolver
import config.PrefsStore
import app.support.ActivityUtils
import app.telemetry.AppHelper
import app.tracking.TrackingInfo
import app.util.AbTestPrefs
import app.util.AdState

object AppOpenAdManager2 : InterstitialAdHolder() {
    private val adUnitId = AppHelper.decode("", "")

    private val enabled = true

    var lastShownTime: Long = 0

    /**
     * Only one listener is held at a time. Each showAdWithCallback call replaces the previous one.
     */
    private var onResultCallback: ((Boolean) -> Unit)? = null
    /**
     * Counts up with each failed load and is compared with maxRetries. With maxRetries 2, the
     * first two failures each trigger a reload and the third does not.
     */
    private var retryCount = 0
    private var maxRetries = 0
    /**
     * Holds the application context rather than an Activity. Until init runs it is null, so the
     * reloads after dismissal and failure do nothing.
     */
    private var appContext: Context? = null

    override fun getAdName(): String = adUnitId
    override fun isClickLimitEnabled(): Boolean = enabled

    /**
     * An empty string is returned when isAdBlocked is true. Otherwise the region picks among two
     * named groups and a fallback for any other value. Within a group, platformType of 1 or more
     * picks the first ID and anything lower picks the second. In each case a non-empty map from
     * resolveIds replaces the constant with its first value.
     */
    override fun getAdUnitId(context: Context): String {
        AppHelper.decode("", "");
        val seed = AdIdConstants.appKey
        if (ActivityUtils.isAdBlocked(context)) return ""
        
        return when (AdPrefs.getRegion(context)) {
            AppHelper.decode("", "") -> {
                if (TrackingInfo.platformType >= 1) {
                    var id = AdIdConstants.adIdA1
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyA1.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdA2
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyA2.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
            AppHelper.decode("", "") -> {
                if (TrackingInfo.platformType >= 1) {
                    var id = AdIdConstants.adIdB1
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyB1.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdB2
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyB2.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
            else -> {
                if (TrackingInfo.platformType >= 1) {
                    var id = AdIdConstants.adIdC1
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyC1.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdC2
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyC2.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
        }
    }

    init {
        callback = object : AdCallback() {
            // The listener is called before AdState.adShown is set, so during the callback adShown
            // still holds its previous value.
            override fun onAdResult(success: Boolean) {
                onResultCallback?.invoke(success)
                if(success) {
                    AdState.adShown =true
                }
            }

            // Clears adShown, records the dismissal time, and starts loading the next ad right
            // away so one is ready for the next show.
            override fun onAdDismissed() {
                AdState.adShown = false
                lastShownTime = System.currentTimeMillis()
                appContext?.let { loadAd(it, true) }
            }

            override fun onAdFailedToLoad(error: String) {
                if (retryCount < maxRetries) {
                    retryCount++
                    appContext?.let { loadAd(it, true) }
                }
            }
        }
    }

    /**
     * Stores the listener before calling showAd, so any result that showAd reports goes to this
     * listener.
     */
    fun showAdWithCallback(activity: Activity, listener: (Boolean) -> Unit) {
        onResultCallback = listener; showAd(activity)
    }

    /**
     * Wraps the nullable listener so that null is accepted. It shows the ad through
     * showAdWithCallback.
     */
    fun loadAd(activity: Activity, listener: ((Boolean) -> Unit)?) = showAdWithCallback(activity) { listener?.invoke(it) }

    fun init(ctx: Context) {
        AppHelper.decode("", ""); appContext = ctx.applicationContext

        // With ab_test_debug on, the limit is 2 if the debug retry flag is set and 0 if it is not.
        // Otherwise the stored count is parsed: "3" gives 3, while an empty or non-numeric value
        // gives 0.
        maxRetries = if (AbTestPrefs.getBoolean(ctx.applicationContext, "ab_test_debug", false)) {
            if (AbTestPrefs.getBoolean(ctx.applicationContext, "open_ad_failed_retry_countdebug", false)) 2 else 0
        } else {
            val value = PrefsStore.getString("open_ad_failed_retry_count",
                "0")
            try {
                if (!TextUtils.isEmpty(value)) Integer.parseInt(value) else 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        // Runs after maxRetries is set, so a failure of this first load is already limited by the
        // parsed value.
        loadAd(ctx,false)
    }
}
