/*
 * Advance callback for a guide fragment that navigates onward under one condition.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.fragment

/** Lambda: advance callback in BaseGuideLanguageFragment. */
class GuideAdvanceLambda(private val fragment: BaseGuideLanguageFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        // Calls navigateToGuide with true only when count.d() and launchMode both equal 1;
        // otherwise nothing happens.
        if (f.viewModelDelegate.count.d() == 1 && f.launchMode == 1) f.navigateToGuide(true)
    }
}
