/*
 * Boolean toggle callback that sets the Compose state and writes the same value to
 * DebugPrefs.userDebugAdjust on each call.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.runtime.MutableState
import app.settings3.DebugPrefs

class DebugToggleAction(
    private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        state.value = it
        DebugPrefs.userDebugAdjust = it
    }
}
