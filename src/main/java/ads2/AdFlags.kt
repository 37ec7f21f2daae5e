/*
 * Reads ad flags from PrefsStore with keys computed once, when the object first initializes;
 * property initializers and init blocks run top to bottom. Each check compares a stored string
 * with decoded values, and shouldUseAdId also uses TrackingInfo.platformType.
 */
package ads2

import android.content.Context
import config.PrefsStore
import app.telemetry.AppHelper
import app.tracking.TrackingInfo

object AdFlags {
    init {
        AppHelper.decode("", "")
    }
    val trackingKey = AppHelper.decode("", "")
    init {
        AppHelper.decode("", "")
        AppHelper.decode("", "")
    }
    val testFlagKey = AppHelper.decode("", "")
    val countKey = AppHelper.decode("", "")
    val dateKey = AppHelper.decode("", "")
    val lastKey = AppHelper.decode("", "")
    val sourceKey = AppHelper.decode("", "")
    init {
        AppHelper.decode("", "")
        AppHelper.decode("", "")
    }
    val nullValue = AppHelper.decode("", "")

    /**
     * A null context counts as disabled. Otherwise ads are disabled whenever the stored value, or
     * the decoded default if none is stored, differs from the expected decoded value.
     */
    fun isAdsDisabled(context: Context?): Boolean {
        if (context == null) return true
        val trackingFlag = AppHelper.decode("", "")
        return PrefsStore.getString(trackingKey, trackingFlag) != AppHelper.decode("", "")
    }
    fun isTestMode(): Boolean {
        return PrefsStore.getString(testFlagKey, "") == AppHelper.decode("", "")
    }

    /**
     * 根据广告类型配置和当前平台判断是否应该使用当前广告ID
     * @param adType 广告类型配置键
     * @param adId 当前广告ID
     * @return 是否使用此广告ID
     */
    fun shouldUseAdId(adType: String, adId: String): Boolean {
        // A missing or unknown setting gives false, as does nullValue. The two platform branches
        // split at platformType 1, so platformType 0 passes only the second. Branches are tried in
        // order, so the earlier of two equal values wins.
        return when (PrefsStore.getString(adType, "")) {
            nullValue -> false
            AppHelper.decode("", "") -> TrackingInfo.platformType >= 1
            AppHelper.decode("", "") -> TrackingInfo.platformType < 1
            AppHelper.decode("", "") -> true
            else -> false
        }
    }

    /** The config key of the ad type that the return to the app shows (a hidden string). */
    val activeKey = AppHelper.decode("", "")
}
