/*
 * Turns the ads SDK's load-failure and click callbacks into state changes on the owning
 * NativeAdBase, then passes each on to that ad's callback.
 */
package ads

import android.content.Context
import android.util.Log
import adconfig.AdConfig
import app.config.PolicyManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Load and click events of a [NativeAdBase] ad: failures end the load, clicks count toward the limit. */
class NativeAdListener(private val ad: NativeAdBase, private val context: Context) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Clearing the flag lets a later load start, since AdController.load returns early while
        // loading is true.
        ad.isLoading = false
        val msg = "${ad.adName()}::onAdFailedToLoad errorCode:${adError.code} -> ${adError.message}"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        AdConfig.callbacks.logger?.invoke(context, msg)
        ad.callback?.onAdFailed(msg)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // The click is counted before the limit check, so the click that reaches the limit also
        // releases the cached and shown ads.
        ad.incrementClickCount(context)
        ad.callback?.onAdClicked()
        if (ad.isClickLimitReached(context)) {
            ad.releaseAd(context)
        }
    }
}
