/*
 * Blood sugar click handler on the home screen that calls a_2.p with the host activity before
 * launching BSNavActivity from it.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.bs.ui.BSNavActivity
import strings.StringDecoder

/** Lambda: blood sugar click in HomeFragment. */
class BloodSugarClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        BSNavActivity.launch(f.hostActivity)
    }
}
