/*
 * Step click handler that starts StepActivity from the host activity and then calls a_2.p.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.pedometer.ui.StepActivity
import strings.StringDecoder

/** Lambda: step click in HomeFragment. */
class StepClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        StepActivity.start(f.hostActivity)
        // Runs after StepActivity.start, the reverse of most sibling handlers.
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
    }
}
