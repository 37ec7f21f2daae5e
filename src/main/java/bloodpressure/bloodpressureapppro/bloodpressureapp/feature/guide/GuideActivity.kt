/*
 * Shows the guide screen by filling the Compose host with GuideContent scaled to phone width,
 * after starting an ad load if AdManager reports ready. The view binding is built from the
 * inflated layout and needs both the Compose view and the immersive view to be present. A
 * preference flag tells the first guide opening apart from later ones. skipToMain leaves the guide
 * for MainActivity and records the guide as done.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads2.AdManager
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main.MainActivity
import com.android.framework.view.ImmersiveView
import app.databinding.ComposeConstraintBinding
import locale.AppLocale
import locale.LocaleNames
import prefs.AppPreferences
import app.theme.ScaleByPhoneWidth

class GuideActivity : BaseActivity() {
    val binding: ComposeConstraintBinding by androidx.appcompat.property.a_2 { activity: ComponentActivity ->
        val view = androidx.compose.animation.a_2.d("", "", activity, activity)
        var id = R.id.compose_view
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
        if (composeView != null) {
            id = R.id.immersiveView
            if (ViewBindings.findChildViewById<ImmersiveView>(view, R.id.immersiveView) != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // here with a ClassCastException.
                return@a_2 ComposeConstraintBinding(view as ConstraintLayout, composeView)
            }
        }
        // The id of the first required view that is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ij.a_2.k("", "") + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initParams() {
        androidx.activity.q_2.N0(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // No ad load starts when AdManager is not ready, and the callback passed to loadAd does
        // nothing.
        if (AdManager.isReady()) {
            AdManager.loadAd(this, {})
        }
        binding.composeHost.setContent {
            ScaleByPhoneWidth {
                GuideContent(activity = this@GuideActivity)
            }
        }

        al.g2_2.J(this).d {
            // The first opening of the guide is logged with another event than later ones
            if (!AppPreferences.guideIntroShown) {
                // The flag is set before logging, so only the first call ever takes this branch.
                AppPreferences.guideIntroShown = true
                androidx.compose.foundation.gestures.a_2.o(
                    applicationContext,
                    ij.a_2.k("", ""),
                    AppLocale.of(LocaleNames.DEFAULT)
                )
            } else {
                androidx.compose.foundation.gestures.a_2.o(
                    applicationContext,
                    ij.a_2.k("", ""),
                    AppLocale.of(LocaleNames.DEFAULT)
                )
            }
        }
    }

    inner class GuidePagerAdapter : FragmentStateAdapter(this@GuideActivity) {
        override fun getItemCount(): Int = 3

        /**
         * Positions 0 and 1 get fixed fragments, while 2 and any position past the count of 3 get
         * the Compose page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> GuideFragment1()
                1 -> GuideFragment2()
                else -> GuideComposeFragment()
            }
        }
    }

    companion object {
        @JvmStatic
        fun GuideActivity.skipToMain() {
            al.g2_2.O(this, MainActivity::class.java, arrayOf())
            // finish() only schedules the activity's end, so the preference write and the call
            // below still run.
            finish()
            AppPreferences.guideDone = true
            androidx.compose.foundation.gestures.a_2.o(this, ij.a_2.k("", ""), AppLocale.of(LocaleNames.DEFAULT))
        }
    }
}
