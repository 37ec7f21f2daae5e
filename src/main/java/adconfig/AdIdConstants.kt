package adconfig

import app.telemetry.AppHelper

/**
 * Ad unit ids of the interstitial ad per region (two regions with their own ids and a default; the alt ids for the
 * other mode), and the server keys under which updated ids may be stored. All are hidden strings.
 */
object AdIdConstants {
    val firstRegionAdId: String = AppHelper.decodeString("", "")
    val firstRegionServerKey: String = AppHelper.decodeString("", "")
    val secondRegionAdId: String = AppHelper.decodeString("", "")
    val secondRegionServerKey: String = AppHelper.decodeString("", "")
    val defaultAdId: String = AppHelper.decodeString("", "")
    val defaultServerKey: String = AppHelper.decodeString("", "")
    val altFirstRegionAdId: String = AppHelper.decodeString("", "")
    val altFirstRegionServerKey: String = AppHelper.decodeString("", "")
    val altSecondRegionAdId: String = AppHelper.decodeString("", "")
    val altSecondRegionServerKey: String = AppHelper.decodeString("", "")
    val altDefaultAdId: String = AppHelper.decodeString("", "")
    val altDefaultServerKey: String = AppHelper.decodeString("", "")

    /** The key that the stored ids are read with. */
    fun configKey(): String = AppHelper.decodeString("", "")
}
