package ads

import android.content.Context
import app.telemetry.AppHelper
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial ad that the Dart side asks for by name: loaded on request and held until it is shown.
 * Its name and ad unit id are hidden strings.
 */
class InterstitialAdManager private constructor() : InterstitialAdHolder() {

    override fun getAdName(): String = AppHelper.decodeString("", "")

    override fun getAdUnitId(context: Context): String = AppHelper.decodeString("", "")

    override fun isClickLimitEnabled(): Boolean = true

    /** This holder with its loaded ad in [ad]. */
    val loadedAd: InterstitialAdManager
        get() = this

    /** The loaded ad, until it is shown. */
    val ad: InterstitialAd?
        get() = interstitialAd

    /** Loads the ad with the application context. */
    fun loadAd(context: Context) = loadAd(context, true)

    companion object {
        @JvmStatic
        val instance: InterstitialAdManager by lazy { InterstitialAdManager() }
    }
}
