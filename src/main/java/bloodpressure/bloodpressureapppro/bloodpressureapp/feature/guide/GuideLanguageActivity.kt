/*
 * Hosts the language step of the guide. It sets up the window, and after a one-second delay calls
 * a_2.o with the current locale's display name, but only once the activity is started. Ad loading
 * is started at the same time. Back presses open a GuideDialog, and onDestroy runs
 * AdUnitConfig.init again with the application context.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.os.Bundle
import android.view.View
import androidx.activity.q_2
import androidx.appcompat.property.viewBindingActivity
import androidx.compose.foundation.gestures.a_2
import androidx.lifecycle.lifecycleScope
import ads2.AdUnitConfig
import ads2.InitAds
import ads2.SecAds
import app.base.BaseActivity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.databinding.ConstraintRootBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.AppLocale
import locale.toDisplayName
import prefs.AppPreferences
import app.telemetry.AppHelper

class GuideLanguageActivity : BaseActivity() {

    private val binding: ConstraintRootBinding by viewBindingActivity(ConstraintRootBinding::bind)

    override fun initParams() {

        q_2.N0(this)

        q_2.F0(binding.root, false)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_guide_language


    override fun initView(savedInstanceState: Bundle?) {

        try {
            // Lays content out behind the system bars and asks for dark navigation-bar icons; a
            // failure is only logged, so the rest of the setup still runs.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The outer coroutine waits 1000 ms. launchWhenStarted then runs the block only while the
        // activity is at least STARTED, suspending it otherwise.
        lifecycleScope.launch {
            delay(1000)
            lifecycleScope.launchWhenStarted {

                // The first pass sets languagePromptShown; the same a_2.o call follows in either
                // case.
                if (!AppPreferences.languagePromptShown) {
                    AppPreferences.languagePromptShown = true
                    a_2.o(
                        this@GuideLanguageActivity,
                        AppHelper.decodeString("", ""),
                        AppLocale.currentLocale.toDisplayName()
                    )
                } else {
                    a_2.o(
                        this@GuideLanguageActivity,
                        AppHelper.decodeString("", ""),
                        AppLocale.currentLocale.toDisplayName()
                    )
                }
            }
        }
        // These loads begin at once, not after the delay, so they run alongside the deferred
        // block.
        InitAds.load(this)
        SecAds.load(this)
    }

    override fun onBackPressed() {
        // super is not called, so a back press shows the dialog and the activity stays open.
        GuideDialog(this).showGuideDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Exceptions from this init are only logged, so destruction still completes.
            AdUnitConfig.init(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
