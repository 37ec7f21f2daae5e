/*
 * Acts as a callable click handler that may leave the guide for the main screen, depending on the
 * page count.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.k1_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideActivity.Companion.skipToMain

class GuideNextPageAction(
    private val activity: GuideActivity,
    private val pageState: k1_2<Int>
) : () -> Unit {
    override fun invoke() {
        // A count of 0 or 1 calls skipToMain. A count of 2 or more does nothing.
        if (GuideContent.getCount(pageState) < 2) {
            activity.skipToMain()
        }
    }
}
