package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.MutableState

class StepAdvanceAction(
    private val activity: GuideActivity,
    private val stepState: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        when {
            stepState.count() != 2 -> stepState.value = stepState.count() + 1
            stepState.count() == 2 -> activity.skipToMain()
        }
    }
}
