/*
 * Relays banner ad events from the SDK's AdListener to the AdController's callback, to the console
 * log and to the log hook in AdConfig. Each event builds a message that starts with the ad name.
 * The console line is written only once PolicyManager.policyAccepted is true, and the hook runs
 * only when a context was given. Clicks also go through the ad's incrementClickCount and
 * isClickLimitReached, and once the limit is reached the listener detaches and destroys the ad
 * view.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.config.PolicyManager
import adconfig.AdConfig

/**
 * AdListener that forwards ad events to the ad's callback and the log hook.
 */
class AdEventListener(
    bannerAd: AdController,
    private val context: Context?
) : AdListener() {
    private val ad: AdController = bannerAd

    override fun onAdClicked() {
        super.onAdClicked()
        // A null callback just skips forwarding; logging below still happens.
        ad.callback?.onClicked()
        val msg = "${ad.getAdName()}::onAdClicked"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            // The cast checks only that the stored hook is a two-argument function, and nothing
            // here catches a failed cast.
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
            // The count goes up before the limit check, so the click that reaches the cap tears
            // the ad down at once. For example, with a limit of 10 and 9 stored clicks, this click
            // stores 10, and 10 >= 10 triggers removal.
            ad.incrementClickCount(context)
            // Once the daily click limit is reached, detach and destroy the ad view
            if (ad.isClickLimitReached(context)) {
                // Removing the view is guarded so that any failure here still lets destroyAd run
                // below.
                try {
                    // remove from parent if attached
                    val view = ad.adView
                    if (view != null) {
                        // A parent that is not a ViewGroup makes this cast throw, which the catch
                        // absorbs; a null parent skips removal.
                        val parent = view.parent as ViewGroup?
                        parent?.removeView(view)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs whether or not the view was removed from its parent.
                ad.destroyAd(context)
            }
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        ad.callback?.onClosed()
        val msg = "${ad.getAdName()}:onAdClosed"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Clears the in-flight flag so the ad is no longer marked as loading after a failure.
        ad.loading = false
        // The callback and the log receive the same text, built from the ad name, error code and
        // message.
        ad.callback?.onLoadFailed("${ad.getAdName()}::onAdFailedToLoad errorCode:${adError.code} -> ${adError.message}")
        val msg = "${ad.getAdName()}::onAdFailedToLoad errorCode:${adError.code} -> ${adError.message}"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        ad.callback?.let {
        }
        val msg = "${ad.getAdName()}::onAdImpression"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val msg = "${ad.getAdName()}::onAdLoaded"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
        val msg = "${ad.getAdName()}::onAdOpened"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        if (context != null) {
            AdConfig.callbacks.logCallback?.let { cb ->
                val fn = cb as (Context, String) -> Unit
                fn.invoke(context, msg)
            }
        }
    }
}
