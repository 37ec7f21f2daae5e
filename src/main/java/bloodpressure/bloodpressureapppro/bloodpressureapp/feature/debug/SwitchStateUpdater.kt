package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.runtime.k1_2
import kotlin.jvm.internal.Lambda
import app.settings3.DebugPrefs

/** Stores the switch value in the state and in the preferences. */
class SwitchStateUpdater(
    val toggleState: k1_2<Boolean>,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        toggleState.setValue(it)
        DebugPrefs.isAJTrue = it
    }
}
