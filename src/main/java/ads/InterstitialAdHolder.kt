/*
 * Loads, holds and shows one interstitial at a time, using BaseAd's loading flag, callback and
 * click cap. loadAd does nothing when a request is in flight or an ad is already held. When the
 * cap is reached it reports a click-limit failure instead of requesting. Otherwise it starts
 * InterstitialAd.load, and a successful result stores the ad and attaches a paid-event listener.
 * showAd installs a FullScreenContentCallback that forwards events, counts clicks toward the cap,
 * and drops the ad when it is dismissed or fails to show, so the next loadAd can fetch a fresh
 * one.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.config.PolicyManager
import adconfig.AdConfig
import transport.store.TransportDbWorker

abstract class InterstitialAdHolder : BaseAd() {
    /**
     * Non-null means an ad is ready to show. It is set only by a successful load and cleared by
     * destroyAd.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Returns true if an interstitial ad is loaded and ready to show.
     */
    fun isAdLoaded(): Boolean = interstitialAd != null

    fun isReady(): Boolean = isAdLoaded()

    /**
     * Destroy the interstitial ad and null out references.
     */
    fun destroyAd() {
        // Detaches the content callback before dropping the reference, so the discarded ad stops
        // reporting into this holder. It also clears loading.
        try {
            interstitialAd?.setFullScreenContentCallback(null)
            interstitialAd = null
            loading = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun loadAd(context: Context, updateClockStatus: Boolean) {
        var activity = context
        androidx.compose.foundation.gestures.w0_2.g(activity)
        // These guards stop duplicate requests; a held ad must be shown or destroyed before
        // another load can start.
        if (loading) return
        if (isAdLoaded()) return

        // Config, preferences, logging and the result callbacks all use the application context,
        // not the context passed in.
        val appContext = activity.applicationContext
        if (isClickLimitReached(appContext)) {
            onClickLimitReached(appContext)
        } else {
            val adUnitId = getAdUnitId(appContext)
            val adRequestBuilder = AdRequest.Builder()
            // Set before the request starts; the failure callback, the success callback and the
            // catch below each clear it.
            loading = true
            try {
                // When true, the request itself is made with the application context;
                // loadWithAppContext passes true.
                if (updateClockStatus) {
                    activity = appContext
                }
                val loadCallback = object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        loading = false
                        // A failed load also drops any previously held ad and its content
                        // callback.
                        this@InterstitialAdHolder.destroyAd()
                        callback?.onLoadFailed(adError.message)

                        val msg2 = "${this@InterstitialAdHolder.getAdName()} onAdFailedToLoad errorCode ${adError.code} ${adError.message}"
                        if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                        if (appContext != null) {
                            @Suppress("UNCHECKED_CAST")
                            val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                            logger?.invoke(appContext, msg2)
                        }
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        loading = false
                        interstitialAd = ad
                        callback?.onLoaded(appContext)
                        val msg2 = "${this@InterstitialAdHolder.getAdName()} onAdLoaded"
                        if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                        if (appContext != null) {
                            @Suppress("UNCHECKED_CAST")
                            val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                            logger?.invoke(appContext, msg2)
                        }
                        // The paid-event listener is built from this holder, the application
                        // context and the loaded ad.
                        ad.setOnPaidEventListener(
                            TransportDbWorker(
                                4,
                                this@InterstitialAdHolder,
                                appContext,
                                ad
                            )
                        )
                    }
                }
                // A synchronous exception from load is caught below. The catch clears loading and
                // reports the message to onLoadFailed.
                InterstitialAd.load(activity, adUnitId, adRequestBuilder.build(), loadCallback)
            } catch (e: Exception) {
                loading = false
                e.printStackTrace()
                callback?.onLoadFailed(e.message)
            }
            // Logged once the request has been attempted, including when it threw.
            val msg = "${getAdName()} load"
            if (PolicyManager.policyAccepted) Log.e("ad_log", msg)
            @Suppress("UNCHECKED_CAST")
            val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
            logger?.invoke(appContext, msg)
        }
    }

    fun showAd(activity: Activity) {
        val appContext = activity.applicationContext
        val ad = interstitialAd
        // With no held ad, the caller gets onShowResult(false) at once and no callback is
        // installed.
        if (ad == null) {
            callback?.onShowResult(false)
        } else {
            loading = false
            val callback2 = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    this@InterstitialAdHolder.callback?.onClicked()
                    val msg2 = "${this@InterstitialAdHolder.getAdName()} onAdClicked"
                    if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                    if (appContext != null) {
                        @Suppress("UNCHECKED_CAST")
                        val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                        logger?.invoke(appContext, msg2)
                    }
                    // A click counts toward the cap, but the cap only stops the next loadAd; the
                    // ad being shown stays up.
                    this@InterstitialAdHolder.incrementClickCount(appContext)
                }

                override fun onAdDismissedFullScreenContent() {
                    System.currentTimeMillis()
                    // An interstitial object is shown only once. Dropping it makes isAdLoaded
                    // false, so a new load can start.
                    this@InterstitialAdHolder.destroyAd()
                    this@InterstitialAdHolder.callback?.onClosed()
                    val msg2 = "${this@InterstitialAdHolder.getAdName()} close -> onAdDismissedFullScreenContent"
                    if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                    if (appContext != null) {
                        @Suppress("UNCHECKED_CAST")
                        val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                        logger?.invoke(appContext, msg2)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    System.currentTimeMillis()
                    // A show failure also drops the ad and reports onClosed, so callers see a
                    // close whether or not the ad appeared.
                    this@InterstitialAdHolder.destroyAd()
                    this@InterstitialAdHolder.callback?.onClosed()
                    val msg2 = "${this@InterstitialAdHolder.getAdName()} close -> onAdFailedToShowFullScreenConten ${adError.code} ${adError.message}"
                    if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                    if (appContext != null) {
                        @Suppress("UNCHECKED_CAST")
                        val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                        logger?.invoke(appContext, msg2)
                    }
                }

                override fun onAdImpression() {
                    val event = this@InterstitialAdHolder.callback
                    val msg2 = "${this@InterstitialAdHolder.getAdName()} onAdImpression"
                    if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                    if (appContext != null) {
                        @Suppress("UNCHECKED_CAST")
                        val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                        logger?.invoke(appContext, msg2)
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    // Success is reported only when the content is actually shown, not when show
                    // is called.
                    this@InterstitialAdHolder.callback?.onShowResult(true)
                    val msg2 = "${this@InterstitialAdHolder.getAdName()} show -> onAdShowedFullScreenContent"
                    if (PolicyManager.policyAccepted) Log.e("ad_log", msg2)
                    if (appContext != null) {
                        @Suppress("UNCHECKED_CAST")
                        val logger = AdConfig.callbacks.logCallback as ((Context?, String) -> Unit)?
                        logger?.invoke(appContext, msg2)
                    }
                }
            }
            // The callback is attached before show so that no event is missed. If show throws, the
            // caller gets onShowResult(false) and the ad stays held.
            try {
                ad.setFullScreenContentCallback(callback2)
                ad.show(activity)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onShowResult(false)
            }
        }
    }

    companion object {
        /**
         * Loads the ad, requesting it with the application context.
         */
        @JvmStatic
        fun loadWithAppContext(holder: InterstitialAdHolder, context: Context) {
            holder.loadAd(context, true)
        }
    }
}
