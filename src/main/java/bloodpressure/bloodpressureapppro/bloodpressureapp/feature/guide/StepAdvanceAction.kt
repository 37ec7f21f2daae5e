/*
 * Callback that advances a Compose guide step counter; at step 2 it calls skipToMain on the
 * GuideActivity instead of incrementing.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.MutableState
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.GuideActivity.Companion.skipToMain

class StepAdvanceAction(
    private val activity: GuideActivity,
    private val stepState: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        when {
            // Example: 0 becomes 1 and 1 becomes 2, while 2 ends the guide.
            stepState.value != 2 -> stepState.value = stepState.value + 1
            stepState.value == 2 -> activity.skipToMain()
        }
    }
}
