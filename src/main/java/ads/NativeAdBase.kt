package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import adconfig.AdConfig
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad shown with the card layout [layout]: the ad loaded and not yet shown is [cachedAd],
 * the one on screen is [activeAd].
 */
abstract class NativeAdBase(val layout: Int) : AdController() {
    var isLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }
    var cachedAd: NativeAd? = null
    var activeAd: NativeAd? = null

    fun adName(): String = getAdName()

    fun adUnitIdFor(context: Context): String = getAdUnitId(context)

    fun hasLoadedAd(context: Context): Boolean = (cachedAd ?: nativeAd) != null

    fun notifyLoaded(context: Context) {
        callback?.onAdLoaded(context)
    }

    /** Finishes [builder] for this ad and starts the load; the result goes to [callback]. */
    fun configureBuilder(context: Context, builder: AdLoader.Builder) {
        builder.forNativeAd { ad ->
            isLoading = false
            cachedAd = ad
            nativeAd = ad
            ad.setOnPaidEventListener(NativeAdPaidListener(context, ad, this))
            notifyLoaded(context)
        }.build().loadAd(AdRequest.Builder().build())
    }

    /** Shows the loaded ad in [container]; false when there is none. */
    fun showAd(activity: Activity, container: ViewGroup): Boolean {
        val ad = cachedAd ?: activeAd ?: nativeAd ?: return false
        return try {
            val view = adView?.takeIf { ad === activeAd } ?: inflateAdView(activity, layout, ad).also { adView = it }
            (view.parent as ViewGroup?)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
            container.visibility = View.VISIBLE
            if (activeAd !== ad) activeAd?.destroy()
            activeAd = ad
            cachedAd = null
            callback?.onAdShown(activity)
            true
        } catch (e: Exception) {
            AdConfig.callbacks.errorLogger?.invoke(activity, e)
            false
        }
    }

    fun releaseAd(context: Context?) {
        try {
            cachedAd?.destroy()
            activeAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cachedAd = null
        activeAd = null
        nativeAd = null
        adView = null
        isLoading = false
    }
}
