/*
 * Handles the result of an ad request on the insights screen. A failed load hides the activity's
 * header, and a successful load shows the ad and hides the Lottie animation.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView

import callbacks.AdCallback
import ads2.ServerAdConfig

class InsightsViewHider(
    @JvmField val activity: InsightsActivity,
    @JvmField val layout: FrameLayout,
    @JvmField val connect: LottieAnimationView
) : AdCallback() {
    override fun onAdFailed(input: String?) {
        activity.headerView.visibility = View.GONE
    }

    override fun onAdLoaded(target: Context) {
        // The ad is placed into the held FrameLayout before the animation is hidden.
        ServerAdConfig.showAd(activity, layout)
        connect.visibility = View.GONE
    }
}
