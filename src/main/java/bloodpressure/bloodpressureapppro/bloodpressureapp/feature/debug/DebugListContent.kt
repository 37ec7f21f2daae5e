/*
 * Adds list items through dstState.b: an AdListItem for the activity, a DebugSwitchItem bound to
 * toggleState, and a DebugStateItem bound to valueState. Each is wrapped by
 * ComposeUtils.composableLambda with its own key.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.foundation.lazy.g0_2
import androidx.compose.runtime.k1_2
import composeutil.ComposeUtils
import kotlin.jvm.internal.Lambda

/** Fills the debug list; the value row is only shown while the switch is on. */
class DebugListContent(
    val activity: DebugAdActivity,
    val toggleState: k1_2<Boolean>,
    val valueState: k1_2<Boolean>,
) : Lambda<Unit>(1),
    Function1<g0_2, Unit> {
    override fun invoke(dstState: g0_2) {
        dstState.b(
            null,
            null,
            ComposeUtils.composableLambda(
                -1382977111,
                AdListItem(activity),
                true,
            ),
        )
        dstState.b(
            null,
            null,
            ComposeUtils.composableLambda(
                -1523132000,
                DebugSwitchItem(toggleState),
                true,
            ),
        )
        // This is read each time invoke runs. With false the list has two items and with true it
        // gets the third, so flipping toggleState changes the list only when this lambda runs
        // again.
        if (toggleState.getValue()) {
            dstState.b(
                null,
                null,
                ComposeUtils.composableLambda(
                    -761163580,
                    DebugStateItem(valueState),
                    true,
                ),
            )
        }
    }
}
