package listener

import app.pedometer.PedometerController
import com.android.module.pedometer.ui.StepActivity

/** Runs when the step screen's permission guide closes: the step counter is started again with what was granted. */
class GuideResultListener(private val activity: StepActivity) : () -> Unit {
    override fun invoke() {
        PedometerController.startCounterServiceWithAction(activity, null)
    }
}
