package ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import adconfig.AdConfig
import app.config.PolicyManager
import callbacks.AdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * A native ad in one place of the app: loads it (within the click limit), keeps it and its view, and
 * reports load results to [adListener].
 */
abstract class AdController : BaseAd() {
    var nativeAd: NativeAd? = null
    val loadedAd: NativeAd?
        get() = nativeAd
    var adView: View? = null
    var adListener: AdCallback? = null

    init {
        // Load results go on to the owner's listener unless a subclass sets its own callback.
        callback = object : AdCallback() {
            override fun onLoaded(context: Context) {
                adListener?.onAdLoaded(context)
            }

            override fun onLoadFailed(message: String?) {
                adListener?.onAdFailed(message)
            }

            override fun onClicked() {
                adListener?.onAdClicked()
            }
        }
    }

    /** The remote-config key of this place. */
    open fun getConfigKey(): String = ""

    open fun isEnabled(): Boolean = true

    /** The name this ad logs under. */
    open fun getLogKey(): String = getConfigKey()

    override fun getAdName(): String = getLogKey()

    /** Starts loading the ad early, so it is ready when its place shows. */
    fun init(context: Context) = load(context)

    fun load(context: Context) {
        val appContext = context.applicationContext
        if (!isEnabled() || loading || nativeAd != null) return
        if (isClickLimitReached(appContext)) {
            onClickLimitReached(appContext)
            return
        }
        loading = true
        try {
            AdLoader.Builder(appContext, getAdUnitId(appContext))
                .forNativeAd { ad ->
                    loading = false
                    nativeAd = ad
                    ad.setOnPaidEventListener(NativeAdPaidListener(appContext, ad, this))
                    callback?.onLoaded(appContext)
                }
                .withAdListener(AdEventListener(this, appContext))
                .build()
                .loadAd(AdRequest.Builder().build())
            val msg = "${getAdName()} load"
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            AdConfig.callbacks.logger?.invoke(appContext, msg)
        } catch (e: Exception) {
            loading = false
            callback?.onLoadFailed("${getAdName()}:${e.message}")
            AdConfig.callbacks.errorLogger?.invoke(appContext, e)
        }
    }

    /** The ad's view from [layoutRes], with the ad set on it when the layout is a NativeAdView. */
    fun inflateAdView(context: Context, layoutRes: Int, ad: NativeAd): View {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        if (view is NativeAdView) view.setNativeAd(ad)
        return view
    }

    fun destroyAd(context: Context) {
        try {
            nativeAd?.destroy()
        } catch (e: Exception) {
            AdConfig.callbacks.errorLogger?.invoke(context, e)
        }
        nativeAd = null
        adView = null
        loading = false
        val msg = "${getAdName()} :destroy"
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        AdConfig.callbacks.logger?.invoke(context, msg)
    }
}
