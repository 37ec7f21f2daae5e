/*
 * Loads a native ad by walking an ordered list of ad sources, falling back to the next source
 * whenever one fails, and later inflates the loaded ad into a container. Subclasses supply the
 * ordered map. load resets the position and calls loadNextAd, whose per-slot callback advances
 * currentIndex and calls loadNextAd again on failure. currentAd, currentIndex and isLoading are
 * shared between these calls, so show has nothing to display until the current slot holds a
 * nativeAd. Outcomes are forwarded to the external listener.
 */
package app.ads

import adconfig.AdConfig
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.PolicyManager
import app.telemetry.AppHelper
import app.util.AdState
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import callbacks.AdCallback
import logging.Logger2
import model.AdType

abstract class AdLoader2 (val placementKey: String) {

    var currentAd: NativeAdSlot? = null
    /**
     * Position in the ordered map being tried; load resets it to 0, and only a failed slot
     * advances it.
     */
    var currentIndex = 0
    /**
     * Set while a fallback chain runs; cleared when a slot loads, when the last source fails, or
     * when an entry's key does not match.
     */
    var isLoading = false
    var listener: AdCallback? = null

    init {
        AppHelper.decodeString("", "")
    }

    /**
     * The map's iteration order is the fallback order, which LinkedHashMap keeps as insertion
     * order.
     */
    abstract fun buildAdMap(context: Context): LinkedHashMap<AdType, String>
    fun loadNextAd(context: Context) {
        val appContext = context.applicationContext
        val adMap = buildAdMap(appContext)
        val orderedAds = adMap.toList() // maintains order

        // An empty map or an index past the end returns without touching isLoading.
        if (orderedAds.isEmpty() || currentIndex >= orderedAds.size) return

        isLoading = true
        // Each pair yields "key," and joinToString adds ", " between them, so keys A and B log as
        // "A,, B,".
        val s=orderedAds.joinToString(transform = PairKeyDescriber)
        Logger2.tag("ad_log").log(s)
        val (configKey, logName) = orderedAds[currentIndex]
        val s2=AppHelper.decodeString("", "")+currentIndex+AppHelper.decodeString("", "")+configKey.key+AppHelper.decodeString("", "")+logName
        Logger2.tag("ad_log").log(s2)
        val asap= AppHelper.decodeString("", "")
        // A slot is built only when this entry's key equals the string returned by decodeString;
        // otherwise the chain stops here.
        if(configKey.key==asap) {
            // By position, placementKey becomes the slot's logName, the map value becomes its
            // adUnitId, and currentIndex becomes its index.
            currentAd= NativeAdSlot(this.placementKey, logName, currentIndex).apply {
                adListener = object : AdCallback() {
                    override fun onAdClicked() {

                        this@AdLoader2.listener?.onAdClicked()
                    }

                    override fun onAdFailed(error: String?) {
                        // With three sources, failures at 0 and 1 move on to 1 and 2; a failure at
                        // 2 fails 2 < 2, so the listener gets the error.
                        if (currentIndex < orderedAds.size - 1) {
                            currentIndex++
                            val s5=AppHelper.decodeString("", "")
                            loadNextAd(appContext)
                        } else {
                            this@AdLoader2.isLoading = false
                            this@AdLoader2.listener?.onAdFailed(error)
                        }
                    }

                    override fun onAdLoaded(context: Context) {

                        this@AdLoader2.listener?.onAdLoaded(context)
                        this@AdLoader2.isLoading = false
                    }
                }
            }
            currentAd?.load(context)
        } else {
            // Clearing the flag here lets a later load start again.
            isLoading = false
        }



    }
    /**
     * Skips when ad-free, when a loaded nativeAd already exists, or while a chain is running;
     * otherwise restarts from the first source.
     */
    fun load(context: Context) {
        if (AdState.isAdFree(context)) return
        if (currentAd != null && currentAd?.nativeAd != null) return
        if (isLoading) return
        currentIndex = 0
        loadNextAd(context)
    }
    /**
     * Does nothing when no slot exists; small selects the compact layout.
     */
    fun show(activity: Activity, container: FrameLayout,small:Boolean) {
        val s=AppHelper.decodeString("", "")
        val s2=AppHelper.decodeString("", "")
        currentAd?.let {
            val s=AppHelper.decodeString("", "")
            val s2=AppHelper.decodeString("", "")
            val context = activity.applicationContext
            val nativeAd = it.nativeAd
            val logCallback = AdConfig.callbacks.onLog
            if (nativeAd == null) {
                it.adListener?.onAdShown(false)
                val msg = "${it.getLogKey()}: nativeAd is null"
                if (PolicyManager.policyAccepted) Log.e(
                    "ad_log",
                    msg
                )
                logCallback?.invoke(context, msg)
                return
            }
            try {
                // The view is inflated once per slot and reused by later show calls.
                if (it.adView == null) {
                    if(small) {
                        it.adView = it.inflateAdView(context, R.layout.ad_native_small, nativeAd)
                    }
                    else {
                        it.adView = it.inflateAdView(context, R.layout.ad_native_card_lan, nativeAd)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                it.adListener?.onAdShown(false)
                val msg = "${it.getLogKey()}: show failed ${e.message}"
                if (PolicyManager.policyAccepted) Log.e(
                    "ad_log",
                    msg
                )
                logCallback?.invoke(context, msg)
                return
            }
            val adView = it.adView
            if (adView != null) {
                try {
                    container.removeAllViews()
                    (adView.parent as ViewGroup?)?.removeAllViews()
                    container.addView(adView)
                    adView.visibility = View.VISIBLE
                    it.adListener?.onAdShown(true)
                    val msg = "${it.getLogKey()}: show success"
                    if (PolicyManager.policyAccepted) Log.e(
                        "ad_log",
                        msg
                    )
                    logCallback?.invoke(context, msg)
                } catch (e: Exception) {
                    it.adListener?.onAdShown(false)
                    val msg = "${it.getLogKey()}: show failed ${e.message}"
                    if (PolicyManager.policyAccepted) Log.e(
                        "ad_log",
                        msg
                    )
                    logCallback?.invoke(context, msg)
                }
            } else {
                val msg = "${it.getLogKey()}: show failed view is null"
                if (PolicyManager.policyAccepted) Log.e(
                    "ad_log",
                    msg
                )
                logCallback?.invoke(context, msg)
                it.adListener?.onAdShown(false)
            }

        }
    }

    object PairKeyDescriber : (Pair<AdType, String>) -> CharSequence {
        override fun invoke(p1: Pair<AdType, String>): CharSequence {
            return p1.first.key.toString() + ","
        }
    }
}
