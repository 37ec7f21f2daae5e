/*
 * Second language-selection screen of the guide. Going on calls navigateToGuide(true), and after
 * an ad is dismissed a later onResume calls navigateToGuide(false).
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment

import android.content.Context
import ads2.SecAds
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import prefs.AppPreferences

class GuideLanguageSecFragment : BaseGuideLanguageFragment() {

    /**
     * Holds the context passed to onAttach, stored before the base class's onAttach runs.
     */
    private var attachedContext: Context? = null
    private var pendingRefresh = false

    override fun onAttach(context: Context) {
        this.attachedContext = context
        super.onAttach(context)
    }

    override val launchMode: Int
        get() = 1

    /**
     * Supplies SecAds as the ad loader, where the first screen uses InitAds.
     */
    override fun createAdController(): app.ads.AdLoader2 = SecAds

    override fun proceedToNext() {
        this.navigateToGuide(true)
    }

    override fun onAdDismissed() {
        pendingRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            this.navigateToGuide(false)
        }
    }

    override fun initData() {
        super.initData()
        // secFragmentShown limits this a_2.o call to the first initData that finds the flag false.
        if (!AppPreferences.secFragmentShown) {
            AppPreferences.secFragmentShown = true
            a_2.o(requireContext(), AppHelper.decodeString("", ""), "")
        }
    }
}
