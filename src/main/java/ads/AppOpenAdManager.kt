package ads

import android.app.Activity
import android.content.Context
import adconfig.AdConfig
import android.util.Log
import app.config.PolicyManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Subclasses drive a single app open ad through loading, showing and teardown. The state in these
 * fields is shared by the load callback, the show callbacks and destroy.
 */
abstract class AppOpenAdManager : BaseAd() {

    /**
     * Set only by a successful load and cleared by destroy. A stale ad can stay here after it
     * expires until destroy runs.
     */
    var loadedAd: AppOpenAd? = null

    /**
     * Set just before show and cleared only by destroy, which runs on dismissal, on a failed show
     * or when show throws. While it is true, showAd refuses to show again.
     */
    var isShowing = false

    /**
     * Wall-clock time of the last successful load. It stays 0 until then, and isAdAvailable
     * measures expiry against it.
     */
    var loadTimeMillis: Long = 0

    /**
     * Resets both flags, drops the ad and detaches its full-screen callback, so a dropped ad stops
     * reporting here. Any failure goes to errorLogger instead of reaching the caller.
     */
    fun destroy(context: Context) {
        val callbacks = AdConfig.callbacks
        try {
            isShowing = false
            loading = false
            loadedAd?.fullScreenContentCallback = null
            loadedAd = null
            val msg = "${getAdName()} :destroy"
            // Logcat output depends on the policy flag, but the logger callback, if set, always
            // receives the message.
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            callbacks.logger?.invoke(context, msg)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.printStackTrace()
            callbacks.errorLogger?.invoke(context, throwable)
        }
    }

    // A loaded ad is only usable for four hours.
    fun isAdAvailable() : Boolean {
        // The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded at t = 1,000 is available while
        // now is below 14,401,000.
        return loadedAd != null && (Date().time - loadTimeMillis < 4 * 3600000L)
    }

    fun loadAd(context: Context) {
        // Skips the load while a request is in flight or a fresh ad is held. An expired ad passes
        // this check and is replaced on success.
        if (loading || isAdAvailable()) return
        // Checked before loading is set, so hitting the limit leaves all state unchanged.
        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }
        val start = "${getAdName()} start load ."
        if (PolicyManager.policyAccepted) Log.e("ad_log", start)
        AdConfig.callbacks.logger?.invoke(context, start)
        // Set before the asynchronous request, so repeated calls return early until a load
        // callback clears it.
        loading = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(context, getAdUnitId(context), request, object: AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdFailedToLoad(p0: LoadAdError) {
                loading = false
                destroy(context)
                callback?.onAdFailedToLoad(p0.message)
                val msg = "${getAdName()} onAdFailedToLoad: code: ${p0.code}${p0.message}"
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
            }

            override fun onAdLoaded(p0: AppOpenAd) {
                loadedAd = p0
                loading = false
                // Starts the four-hour window checked by isAdAvailable.
                loadTimeMillis = System.currentTimeMillis()
                callback?.onAdLoaded(context)
                val msg = "${getAdName()} onAdLoaded ."
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
                // Attached at load time, so revenue from any later show is reported.
                p0.onPaidEventListener = OnPaidEventListener { adValue ->
                    val value = adValue.valueMicros / 1000000.0
                    val currencyCode = adValue.currencyCode
                    callback?.onPaidEvent("${getAdName()}_${value}_${currencyCode}", value, currencyCode)
                }
            }
        })
    }

    fun showAd(activity: Activity) {
        val context = activity.applicationContext
        // A show already in progress is checked first and reported to the callback as a refused
        // show.
        if (isShowing) {
            val msg = "${getAdName()} The open ad is already showing."
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            AdConfig.callbacks.logger?.invoke(context, msg)
            callback?.onAdShown(false)
            return
        }
        if (!isAdAvailable()) {
            val msg = "${getAdName()} The app open ad is not ready yet."
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            AdConfig.callbacks.logger?.invoke(context, msg)
            // Unless a load is in flight, clears an expired ad and resets both flags so a later
            // loadAd can start again.
            if (!loading) destroy(context)
            callback?.onAdShown(false)
            return
        }
        val msg = "${getAdName()} Will show ad."
        if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
        AdConfig.callbacks.logger?.invoke(context, msg)
        // Attached right before show, so this show's events route here until destroy detaches it.
        loadedAd?.fullScreenContentCallback = object: FullScreenContentCallback() {

            override fun onAdClicked() {
                callback?.onAdClicked()
                val msg = "${getAdName()} onAdClicked."
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
                // Each click raises the count that isClickLimitReached checks on the next loadAd.
                incrementClickCount(context)
            }

            override fun onAdDismissedFullScreenContent() {
                // Destroy runs before onAdClosed, so a loadAd started from that callback passes
                // the guard at once.
                destroy(context)
                val msg = "${getAdName()} onAdDismissedFullScreenContent."
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
                callback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                destroy(context)
                val msg = "${getAdName()} onAdFailedToShowFullScreenContent: ${p0.message}"
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
                callback?.onAdClosed()
            }

            override fun onAdImpression() {
                val msg = "${getAdName()} onAdImpression."
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
            }

            override fun onAdShowedFullScreenContent() {
                val msg = "${getAdName()} onAdShowedFullScreenContent."
                if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
                AdConfig.callbacks.logger?.invoke(context, msg)
                // Success is reported only once content is on screen, not when show is called.
                callback?.onAdShown(true)
            }
        }
        try {
            val msg = "${getAdName()} :show"
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            AdConfig.callbacks.logger?.invoke(context, msg)
            // Set before show, so a showAd call that re-enters here is refused.
            isShowing = true
            loadedAd?.show(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            AdConfig.callbacks.errorLogger?.invoke(context, e)
            // This path resets state through destroy but calls neither onAdShown nor onAdClosed.
            destroy(context)
        }
    }
}
