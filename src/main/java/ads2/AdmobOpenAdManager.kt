/*
 * Serves app-open ads through a shared singleton. It picks the unit ID by region and by the w0_2.j
 * flag, and forwards every ad event to a replaceable delegate. It also records when an ad is
 * dismissed, and isWithinCooldown uses that time to block ads for a configurable period.
 * isShowingAd and wasShown are two names for one flag, so setting either one changes both.
 */
package ads2

import android.content.Context
import ads.AppOpenAdManager
import androidx.compose.foundation.gestures.w0_2
import callbacks.AdCallback
import app.adutil.AdPrefs
import app.ids.AdIdConstants
import app.pedometer.AdIdResolver
import config.PrefsStore
import app.support.ActivityUtils
import app.telemetry.AppHelper

object AdmobOpenAdManager : AppOpenAdManager() {
    /**
     * Stays 0 until the first dismissal. isWithinCooldown reads 0 as no cooldown.
     */
    var lastShownTimeMillis: Long = 0
    var isShowingAd: Boolean = false
    var delegate: AdCallback? = null

    init {
        // Each event is passed to delegate, which may be null. On dismissal the timestamp is set
        // only after the delegate returns, so a delegate that calls isWithinCooldown still sees
        // the previous time.
        callback = object : AdCallback() {
            override fun onAdShown(context: Context) {
                delegate?.onAdShown(context)
            }

            override fun onAdResult(success: Boolean) {
                delegate?.onAdResult(success)
            }

            override fun onAdDismissed() {
                delegate?.onAdDismissed()
                lastShownTimeMillis = System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(error: String) {
                delegate?.onAdFailedToLoad(error)
            }
        }
    }

    /**
     * An empty string is returned when isAdBlocked is true. Otherwise the region picks one of
     * three ID groups: two named regions and a fallback for every other value, including unknown
     * ones. The w0_2.j flag then picks the FlagOn or FlagOff constant in that group.
     */
    override fun getAdUnitId(context: Context): String {
        AppHelper.decode("", "");
        val isTestMode = w0_2.j
        val seed = AdIdConstants.appKey
        if (ActivityUtils.isAdBlocked(context)) return ""
        
        return when (AdPrefs.getRegion(context)) {
            AppHelper.decode("", "") -> {
                if (isTestMode) {
                    var id = AdIdConstants.adIdAFlagOn
                    val seedKey = AdIdConstants.buildAppKey()
                    // Each branch starts from a fixed ID and replaces it with the first value of
                    // the resolved map when that map is not empty. Which entry comes first depends
                    // on the map's iteration order. An empty map keeps the constant, for example
                    // adIdAFlagOn.
                    AdIdConstants.keyAFlagOn.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdAFlagOff
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyAFlagOff.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
            AppHelper.decode("", "") -> {
                if (isTestMode) {
                    var id = AdIdConstants.adIdBFlagOn
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyBFlagOn.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdBFlagOff
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyBFlagOff.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
            else -> {
                if (isTestMode) {
                    var id = AdIdConstants.adIdCFlagOn
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyCFlagOn.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                } else {
                    var id = AdIdConstants.adIdCFlagOff
                    val seedKey = AdIdConstants.buildAppKey()
                    AdIdConstants.keyCFlagOff.let { key ->
                        val dynamicIds = AdIdResolver.resolveIds(context, seedKey, key)
                        if (dynamicIds.isNotEmpty()) id = dynamicIds.values.first()
                    }
                    id
                }
            }
        }
    }

    override fun getAdName(): String = AppHelper.decode("", "")
    override fun isClickLimitEnabled(): Boolean = true

    /**
     * Returns true only when an ad was dismissed earlier and less than the cooldown has passed
     * since then. The cooldown is read as a string in milliseconds and defaults to 120000, which
     * is two minutes.
     */
    fun isWithinCooldown(): Boolean {
        if (lastShownTimeMillis == 0L) return false
        // 读取冷却配置
        val key = AppHelper.decode("", "")
        val defaultVal = 1000L * 60 * 2 // 默认两分钟
        val sCooldownMs = try {
            val v = PrefsStore.getString(
                key,
                defaultVal.toString()
            )
            // An empty stored string falls back to the default. A non-numeric string throws
            // NumberFormatException, and the catch below turns that into the default as well.
            v.ifEmpty { defaultVal.toString() }?.toLong() ?: defaultVal
        } catch (e: Exception) {
            defaultVal
        }

        val currentTime = System.currentTimeMillis()
        // Worked example with a cooldown of 120000 ms: dismissed at time T, a check at T+90000 is
        // still inside the cooldown and returns true. A check at T+120000 meets the bound and
        // returns false.
        if (currentTime - lastShownTimeMillis >= sCooldownMs) return false
        getAdName()
        AppHelper.decode("", "")
        val cooldownSeconds = sCooldownMs / 1000
        AppHelper.decode("", "")
        val elapsedSeconds = (currentTime - lastShownTimeMillis) / 1000
        return true
    }

    /** An ad was just on screen, so the next return to the foreground is not a real return. */
    var wasShown: Boolean
        get() = isShowingAd
        set(value) {
            isShowingAd = value
        }
}
