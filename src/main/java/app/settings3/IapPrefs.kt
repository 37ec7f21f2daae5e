/*
 * Keeps purchase and subscription flags in the iap_data preferences file. Several aliases read or
 * write the same stored flags.
 */
package app.settings3

import com.cylalor.kotpref.KotStoreBase

object IapPrefs : KotStoreBase() {

    /**
     * As a compile-time constant, this can be named elsewhere without initialising the object.
     */
    const val PREF_FILE = "iap_data"

    override val prefName: String get() {
        return PREF_FILE
    }

    var isSubscribed by booleanPref("is_subscribed", false)
    var subscribedInPass by booleanPref("is_subscribed_in_pass", false)

    var iapDebug by booleanPref("iap_debug", false)

    var hasPurchaseAd by booleanPref("has_purchase_ad", false, true)
    var isSupportSubscriptions by booleanPref("is_support_subscriptions", true)

    // The names that callers of other versions use for the values above
    var isSupportGpSubscriptions: Boolean
        get() = isSupportSubscriptions
        set(value) {
            isSupportSubscriptions = value
        }

    var debugIap: Boolean
        get() = iapDebug
        set(value) {
            iapDebug = value
        }

    val iapDebug2: Boolean
        get() = iapDebug

    @JvmName("readIapDebug")
    fun getIapDebug(): Boolean = iapDebug

    /**
     * Renamed on the JVM because the hasPurchaseAd setter already compiles to
     * setHasPurchaseAd(boolean). setAdsRemoved writes the same flag.
     */
    @JvmName("writeHasPurchaseAd")
    fun setHasPurchaseAd(value: Boolean) {
        hasPurchaseAd = value
    }

    fun hasPurchased(): Boolean = hasPurchaseAd

    fun setAdsRemoved(value: Boolean) {
        hasPurchaseAd = value
    }
}
