/*
 * Callback that sets the held Boolean state to true on every call; repeated calls leave it true.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.k1_2

class GuideShowAction(val state: k1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.setValue(true);
    }
}
