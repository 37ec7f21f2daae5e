/*
 * BMI click handler on the home screen that calls a_2.p with the host activity before launching
 * BmiNavActivity from it.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.bmi.ui.BmiNavActivity
import strings.StringDecoder

/** Lambda: BMI click in HomeFragment. */
class BmiClickLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        BmiNavActivity.launch(f.hostActivity)
    }
}
