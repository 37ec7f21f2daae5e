/*
 * Consent callback for a guide fragment: in one state it only refreshes labels; otherwise an
 * approval records ad consent once and then moves on.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment

import prefs.AppPreferences
import strings.StringDecoder

/** Lambda: consent callback in BaseGuideLanguageFragment. */
class GuideConsentLambda(private val fragment: BaseGuideLanguageFragment) : (Boolean) -> Unit {
    override fun invoke(isApproved: Boolean) {
        val f = fragment
        // When count.d() and launchMode both equal 1, only the labels are refreshed.
        if (f.viewModelDelegate.count.d() == 1 && f.launchMode == 1) {
            f.updateLabels()
            return
        }
        if (isApproved) {
            // The flag is set before the call, so the call runs only while the flag is still
            // false.
            if (!AppPreferences.isAdConsent) {
                AppPreferences.isAdConsent = true
                androidx.compose.foundation.gestures.a_2.o(
                    f.requireContext(),
                    StringDecoder.decode("", ""),
                    ""
                )
            }
            // Runs on every approval; a false value does nothing.
            f.proceedToNext()
        }
    }
}
