/*
 * Base screen that fills a native ad card and shows an open ad for navigation. initViews builds
 * the card, then either shows a cached native ad at once or starts a load whose result arrives
 * through AdViewCallback; onDestroy releases the shared loader. pendingAction links this class to
 * AdVisibilityCallback: it is set when an ad result comes with no onShown callback, and the next
 * onResume clears it and calls onAdReturned once.
 */
package app.ui

import android.content.Intent
import android.module.cholesterol.ui.ActivityResultHandler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import ads2.FallbackAdConfig
import ads2.NativeAdLoader
import ads2.OpenAdManager
import app.base.BaseActivity
import app.util.AdState
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.airbnb.lottie.LottieAnimationView
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout

abstract class BaseAdActivity : BaseActivity() {

    var pendingAction = false

    open fun onAdReturned() {}

    abstract fun getAdKey(): String?

    abstract fun getAdContainer(): DJRoundClipConstraintLayout

    /**
     * Registered in a field initializer so it happens before the activity is started, which
     * AndroidX requires of registerForActivityResult.
     */
    val adResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        m.d_2(),
        ActivityResultHandler(this, 1)
    )

    override fun initViews() {
        val adContainer = getAdContainer()
        // With ads disabled the container is hidden, and nothing is inflated or loaded.
        if (AdState.isAdDisabled(this)) {
            adContainer.visibility = View.GONE
            return
        }
        val adHolder = adContainer.findViewById<FrameLayout>(R.id.ad_holder)
        val layoutRes = if (DeviceCheck.isSmallScreen) {
            R.layout.ad_native_card_small
        } else {
            R.layout.ad_native_card
        }
        layoutInflater.inflate(layoutRes, null as ViewGroup?).also {
            adHolder.addView(it)
        }
        val descView = adHolder.findViewById<TextView>(R.id.ad_describe_textview)
        descView.setLines(2)
        val adLayout = adContainer.findViewById<FrameLayout>(R.id.ad_layout)
        val loadingView = adContainer.findViewById<LottieAnimationView>(R.id.ad_loading_view)
        val nativeLoader = FallbackAdConfig.getNativeLoader()
        val existingAd = nativeLoader.cachedAd
        // A cached ad is shown directly, with no load and no callback.
        if (existingAd != null) {
            nativeLoader.showAd(this, adLayout)
            loadingView.visibility = View.GONE
        } else {
            val callback = AdViewCallback(this, adLayout, loadingView, adContainer)
            nativeLoader.callback = nativeLoader.retryListener
            nativeLoader.listener = callback
            nativeLoader.loadAd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NativeAdLoader.destroy(FallbackAdConfig.getNativeLoader())
    }

    override fun onResume() {
        super.onResume()
        // Cleared before onAdReturned so a later resume does not repeat it.
        if (pendingAction) {
            pendingAction = false
            onAdReturned()
        }
    }

    override fun initListeners() {
        showAdThenNavigate(this)
    }

    companion object {
        fun showAdThenNavigate(
            activity: BaseAdActivity,
            shouldFire: Boolean = false,
            onHidden: (() -> Unit)? = null
        ) {
            // Nothing is shown when the subclass gives no ad key; otherwise the placement is the
            // key plus _nav, so home becomes home_nav. onShown is always null here, so a true
            // result with shouldFire set flags pendingAction.
            val key = activity.getAdKey() ?: return
            val callback = AdVisibilityCallback(shouldFire, null, activity, onHidden)
            OpenAdManager.showOpenAd(activity, "${key}_nav", callback)
        }
    }
}
