/*
 * Heart rate click handler that receives the clicked View, calls a_2.p with the host activity and
 * starts HrNavActivity.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.home

import com.android.module.heartrate.ui.HrNavActivity
import android.view.View
import strings.StringDecoder

/** Lambda: heart rate click in HomeFragment. */
class HeartRateClickLambda(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val f = fragment
        androidx.compose.foundation.gestures.a_2.p(f.hostActivity, StringDecoder.decode("", ""))
        HrNavActivity.start(f.hostActivity)
    }
}
