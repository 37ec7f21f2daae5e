/*
 * First language-selection screen of the guide, built on BaseGuideLanguageFragment. Five seconds
 * after initData, or when an ad is dismissed, it highlights the first language if nothing is
 * highlighted and the fragment is resumed. A dismissal also cancels that timer and makes the next
 * onResume open a GuideDialog. Going on stores the list's scroll position in viewModelDelegate and
 * then navigates to the second language screen.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment

import ads2.InitAds
import androidx.compose.foundation.gestures.a_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AppPreferences

class GuideLanguageInitFragment : BaseGuideLanguageFragment() {

    /**
     * Handle to the five-second highlight timer started in initData, kept so onAdDismissed can
     * cancel it.
     */
    private var initJob: Job? = null
    /**
     * Set when an ad is dismissed and consumed by the next onResume.
     */
    private var resumePending = false

    override fun onAdDismissed() {
        resumePending = true
        // Cancelling first keeps the timer from repeating the highlight below; initJob is still
        // null if initData has not run.
        initJob?.cancel(null)
        // If the ad closes while the fragment is not resumed, nothing is highlighted, and the
        // timer is already cancelled.
        if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val adapter = this.languageAdapter
            // A negative highlightIndex means no row is highlighted; only then is row 0
            // highlighted and redrawn alone through notifyItemChanged(0).
            if (adapter.highlightIndex < 0) {
                // languageHintShown limits the a_2.o call to once, whether the dismissal path or
                // the timer path gets here first.
                if (!AppPreferences.languageHintShown) {
                    AppPreferences.languageHintShown = true
                    a_2.o(requireContext(), AppHelper.decodeString("", ""), "")
                }
                val adapter2 = this.languageAdapter
                adapter2.highlightIndex = 0
                adapter2.notifyItemChanged(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog is shown, so one dismissal opens one dialog even
        // if onResume runs again.
        if (resumePending) {
            resumePending = false
            GuideDialog(requireContext()).showGuideDialog(this.getHostActivity())
        }
    }

    override fun initData() {
        super.initData()

        // initFragmentShown limits this a_2.o call to the first initData that finds the flag
        // false.
        if (!AppPreferences.initFragmentShown) {
            AppPreferences.initFragmentShown = true
            a_2.o(requireContext(), AppHelper.decodeString("", ""), "")
        }

        val scope = viewLifecycleOwner.lifecycleScope
        // Runs on the view lifecycle scope, so the timer ends with the view; after 5000 ms it
        // repeats the resumed-state highlight check from onAdDismissed.
        val job = scope.launch {
            delay(5000L)

            if (this@GuideLanguageInitFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val adapter = this@GuideLanguageInitFragment.languageAdapter
                if (adapter.highlightIndex < 0) {
                    if (!AppPreferences.languageHintShown) {
                        AppPreferences.languageHintShown = true
                        a_2.o(this@GuideLanguageInitFragment.requireContext(), AppHelper.decodeString("", ""), "")
                    }
                    val adapter2 = this@GuideLanguageInitFragment.languageAdapter
                    adapter2.highlightIndex = 0
                    adapter2.notifyItemChanged(0)
                }
            }
        }

        this.initJob = job
    }

    /**
     * Returns 0, where GuideLanguageSecFragment returns 1.
     */
    override val launchMode: Int
        get() = 0

    override fun proceedToNext() {
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            // The first visible row and its top offset are stored before navigating, e.g. row 3
            // scrolled up by 40 px stores -40 in clicks and 3 in value; with an empty list the
            // position is -1, findViewByPosition gives null and the offset is 0.
            val layoutManager = binding.list.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val child = layoutManager.findViewByPosition(firstVisible)
            val top = if (child != null) child.top else 0
            viewModelDelegate.clicks.j(top)
            viewModelDelegate.value.j(firstVisible)
            this@GuideLanguageInitFragment.findNavController().navigate(R.id.guideLanguageSecFragment)
        }
    }

    /**
     * Supplies InitAds as the ad loader, where the second screen uses SecAds.
     */
    override fun createAdController(): app.ads.AdLoader2 = InitAds
}
