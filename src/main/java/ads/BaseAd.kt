/*
 * Shared base for ad types. It holds the loading flag and the listener callback, caps ad clicks
 * per period in PrefsStore preferences, and reports paid-impression revenue. isClickLimitReached
 * and incrementClickCount decide whether capping is on in the same way: a remote config flag
 * first, then the local config, then isClickLimitEnabled. They share the keys have_click_ad_times
 * and last_start_click_ad_time. Loaders call isClickLimitReached before requesting and
 * onClickLimitReached when it returns true, and they count clicks with incrementClickCount.
 * reportPaidEvent reads its on/off switch once and caches it in closePaidEventState.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import callbacks.AdCallback
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.PolicyManager
import app.telemetry.AppHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import settings.PrefsStore
import remoteconfig.RemoteConfig
import adconfig.AdConfig
import tracking.TaiChiState

/**
 * Abstract base class for all ad SDKs.
 * Provides shared utilities: click limiting and revenue reporting.
 */
abstract class BaseAd {
    /**
     * -1 means the switch has not been read yet. The first reportPaidEvent loads it from config
     * key closePaidEvent, defaulting to 0. The value 0 keeps reporting on, and any other value
     * turns it off for the rest of this instance's life.
     */
    @JvmField
    var closePaidEventState: Int = -1
    /**
     * True while a request is in flight. Loaders return early while it is set, so every result
     * path must clear it.
     */
    @JvmField
    var loading: Boolean = false
    @JvmField
    var callback: AdCallback? = null

    /**
     * Get the ad unit ID for this ad instance.
     */
    abstract fun getAdUnitId(context: Context): String

    /**
     * Get the ad SDK name for logging and telemetry.
     */
    abstract fun getAdName(): String

    /**
     * Whether click limiting is enabled for this ad type.
     */
    open fun isClickLimitEnabled(): Boolean = false

    /**
     * Report a load failure caused by the daily click limit.
     */
    fun onClickLimitReached(context: Context?) {
        // Cleared so that the next load call is not ignored as if a request were still running.
        loading = false
        callback?.onLoadFailed("load failed,click limit!")
        val message = "${getAdName()}:onAdFailedToLoad load failed,click limit!"
        if (PolicyManager.policyAccepted) Log.e("ad_log", message)
        // This hook is cast with a nullable Context, because a null context is passed straight
        // through to it.
        @Suppress("UNCHECKED_CAST")
        val logCallback = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
        logCallback?.invoke(context, message)
    }

    /**
     * Check if the user has hit the daily ad click limit.
     */
    fun isClickLimitReached(context: Context?): Boolean {
        // Starts from the subclass default; the config lookups below may override it.
        var enabled = isClickLimitEnabled()
        // A flag found in the remote config takes precedence over the local config
        var foundRemote = false
        // Remote config is read only when PrefsStore allows it. Malformed JSON or any other
        // exception is printed, and the code falls through to the local config.
        if (PrefsStore.useRemoteConfig(context)) {
            try {
                val remoteConfig = RemoteConfig.getInstance()
                val key = if (TextUtils.isEmpty("")) AppHelper.decodeString("", "") else ""
                val json = remoteConfig.getString(key, "")
                if (!TextUtils.isEmpty(json)) {
                    val obj = JSONObject(json)
                    // Only the presence of the key counts as a remote answer; JSON without it
                    // falls back to the local config. optBoolean keeps the current value when the
                    // stored value is not boolean-like.
                    if (obj.has("is_support_click_limit")) {
                        enabled = obj.optBoolean("is_support_click_limit", enabled)
                        foundRemote = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The local config is consulted only when the remote config gave no answer. An empty local
        // string skips parsing.
        if (!foundRemote) {
            val json: String = PrefsStore.getLocalConfig(context)
            if (json != "") {
                try {
                    val obj = JSONObject(json)
                    if (obj.has("is_support_click_limit")) {
                        enabled = obj.optBoolean("is_support_click_limit", enabled)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!enabled) {
            return false
        }
        // Reads 0 when the key was never written. That time formats differently from now, so the
        // first call resets the count and returns false.
        val lastDate = PrefsStore.getPrefs(context).getLong("last_start_click_ad_time", 0L)
        val timeNow = System.currentTimeMillis()
        // The two timestamps are compared as formatted strings. The period that resets the count
        // is therefore whatever these formats distinguish.
        val fmt1 = SimpleDateFormat(AppHelper.decodeString("", ""), Locale.ENGLISH)
        val fmt2 = SimpleDateFormat(AppHelper.decodeString("", ""), Locale.ENGLISH)
        val date = fmt1.format(Date().apply { time = lastDate })
        val timeDay = fmt2.format(Date().apply { time = timeNow })
        // On a new period, the count goes to 0 and the stamp is set to now. The stamp is written
        // only here, so it marks the start of the current period, not the last click.
        if (date != timeDay) {
            PrefsStore.getPrefs(context).edit().putInt("have_click_ad_times", 0).apply()
            PrefsStore.getPrefs(context).edit().putLong("last_start_click_ad_time", System.currentTimeMillis())
                .apply()
            return false
        }
        val haveClickAdTimes = PrefsStore.getPrefs(context).getInt("have_click_ad_times", 0)
        val message = "${getAdName()}:click times $haveClickAdTimes"
        if (PolicyManager.policyAccepted) Log.e("ad_log", message)
        @Suppress("UNCHECKED_CAST")
        val logCallback = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
        logCallback?.invoke(context, message)

        // The cap comes from config key ad_click_times and defaults to 10.
        val max = if (!TextUtils.isEmpty("")) {
            PrefsStore.getConfigInt(context, "", "ad_click_times", 10)
        } else {
            PrefsStore.getConfigInt(context, null, "ad_click_times", 10)
        }
        // For example, with a cap of 10, a stored count of 10 gives true and 9 gives false.
        return haveClickAdTimes >= max
    }

    /**
     * Record an ad click for daily limit tracking.
     */
    fun incrementClickCount(context: Context?) {
        // Resolves whether capping is on exactly as isClickLimitReached does; a change to one
        // lookup must be mirrored in the other.
        var enabled = isClickLimitEnabled()
        // A flag found in the remote config takes precedence over the local config
        var foundRemote = false
        if (PrefsStore.useRemoteConfig(context)) {
            try {
                val json = RemoteConfig.getInstance().getString(if (TextUtils.isEmpty("")) AppHelper.decodeString("", "") else "", "")
                if (!TextUtils.isEmpty(json)) {
                    val obj = JSONObject(json)
                    if (obj.has("is_support_click_limit")) {
                        enabled = obj.optBoolean("is_support_click_limit", enabled)
                        foundRemote = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!foundRemote) {
            val json: String = PrefsStore.getLocalConfig(context)
            if (json != "") {
                try {
                    val obj = JSONObject(json)
                    if (obj.has("is_support_click_limit")) {
                        enabled = obj.optBoolean("is_support_click_limit", enabled)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // While capping is off, clicks are not stored at all.
        if (!enabled) return
        // The count is incremented without any period check, so a stale count is reset only by the
        // next isClickLimitReached. For example, a stored 3 becomes 4.
        val haveClickAdTimes = PrefsStore.getPrefs(context).getInt("have_click_ad_times", 0)
        PrefsStore.getPrefs(context).edit().putInt("have_click_ad_times", haveClickAdTimes+1).apply()
        val message = "${getAdName()}:set clicked times ${haveClickAdTimes+1}"
        if (PolicyManager.policyAccepted) Log.e("ad_log", message)
        @Suppress("UNCHECKED_CAST")
        val logCallback = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
        logCallback?.invoke(context, message)
    }

    /**
     * The whole body sits inside a catch of Throwable. A failure in any sink, including the
     * null-assertion on a null context, is printed and the remaining steps are skipped.
     */
    fun reportPaidEvent(context: Context?, adValue: AdValue, adUnitId: String?, network: String?, format: String?) {
        try {
            if (closePaidEventState == -1) {
                closePaidEventState = PrefsStore.getConfigInt(context, null, "closePaidEvent", 0)
            }
            if (closePaidEventState == 0) {
                val bundle = Bundle()
                // Converts micros to currency units; for example, 1500000 micros gives 1.5. The
                // bundle is always labelled USD, while buildRevenueJson uses adValue.currencyCode.
                val valueUSD = adValue.valueMicros / 1_000_000.0
                bundle.putDouble("value", valueUSD)
                bundle.putString("currency", "USD")
                bundle.putString("adUnitId", adUnitId)
                bundle.putString("format", format)
                // Maps the SDK's precision codes 0 to 3 to their names; any other code is recorded
                // as Invalid.
                val precision = when (adValue.precisionType) {
                    0 -> "UNKNOWN"
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "Invalid"
                }
                bundle.putString("precisionType", precision)
                bundle.putString("adNetwork", network)

                FirebaseAnalytics.getInstance(context!!).a(bundle, "Ad_Impression_Revenue")
                // The pro flag is read once from the sp_tai_chi preferences, defaulting to false,
                // and cached in TaiChiState. Later changes to that preference are not seen while
                // the cache holds a value.
                val cachedProEnabled = TaiChiState.proEnabled
                val proEnabled: Boolean
                if (cachedProEnabled != null) {
                    proEnabled = cachedProEnabled
                } else {
                    if (TaiChiState.prefs == null) {
                        TaiChiState.prefs = context.getSharedPreferences("sp_tai_chi", 0)
                    }
                    val enabled = TaiChiState.prefs!!.getBoolean("taichi_pro_enable", false)
                    TaiChiState.proEnabled = enabled
                    proEnabled = enabled
                }
                if (proEnabled) {
                    FirebaseAnalytics.getInstance(context).a(bundle, "Ad_Impression_Revenue_Pro")
                }

                // The hook receives the same bundle as the analytics event.
                AdConfig.callbacks.bundleCallback?.let { cb ->
                    @Suppress("UNCHECKED_CAST")
                    val fn = cb as (Context, Bundle) -> Unit
                    fn.invoke(context, bundle)
                }

                // The JSON is built only when a JSON hook is set. A JSONException from
                // buildRevenueJson lands in the outer catch.
                AdConfig.callbacks.jsonCallback?.let { cb ->
                    val obj = buildRevenueJson(adValue, adUnitId, network, format)
                    @Suppress("UNCHECKED_CAST")
                    val fn = cb as (JSONObject) -> Unit
                    fn.invoke(obj)
                }
                androidx.compose.foundation.gestures.a_2.i(context, bundle)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Builds a compact revenue record. Field n joins the ad name, the unit id and admob with
     * underscores. Field t is the unit id followed directly by the current millis, so unit u1 at
     * time 1000 gives u11000. Field v uses the same micros-to-units division as the bundle.
     */
    @Throws(JSONException::class)
    fun buildRevenueJson(adValue: AdValue, adUnitId: String?, network: String?, format: String?): JSONObject {
        val o = JSONObject()
        o.put("n", "${getAdName()}_${adUnitId}_admob")
        o.put("a", "p")
        o.put("e1", format)
        o.put("e2", network)
        o.put("e3", "")
        o.put("e4", "")
        o.put("e5", "")
        o.put("ej", "")
        o.put("v", adValue.valueMicros.toDouble() / 1_000_000.0)
        o.put("t", adUnitId + System.currentTimeMillis())
        o.put("cu", adValue.currencyCode)
        o.put("p", "admob")
        return o
    }

}
