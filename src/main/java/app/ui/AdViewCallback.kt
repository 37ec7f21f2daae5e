/*
 * Reacts to the native ad load result for a BaseAdActivity's ad card: on success the shared
 * fallback native loader renders the ad into the ad layout and the loading animation is hidden; on
 * failure the whole ad container is hidden.
 */
package app.ui

import callbacks.AdCallback
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import ads2.FallbackAdConfig
import logging.Logger2

class AdViewCallback(
    private val activity: BaseAdActivity,
    private val adLayout: FrameLayout,
    private val loadingView: LottieAnimationView,
    private val adContainer: ViewGroup
) : AdCallback() {

    override fun onAdLoaded(context: Context) {
        FallbackAdConfig.getNativeLoader().showAd(activity, adLayout)
        loadingView.visibility = View.GONE
    }

    override fun onAdFailed(reason: String?) {
        try {
            adContainer.visibility = View.GONE
        } catch (t: Throwable) {
            Logger2.log(t)
        }
    }
}
