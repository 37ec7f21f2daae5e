/*
 * Blood pressure click handler on the home screen: calls a_2.p with the host activity, then starts
 * BPNavActivity from it.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.bloodpressure.ui.BPNavActivity
import strings.StringDecoder

/** Lambda: blood pressure click in HomeFragment. */
class BloodPressureClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        // Starting after the a_2.p call keeps that call ahead of navigation.
        BPNavActivity.start(f.hostActivity)
    }
}
