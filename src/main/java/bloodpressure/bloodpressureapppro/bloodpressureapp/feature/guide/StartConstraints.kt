/*
 * Constraint block that links scope.e to the ref's e anchor at -8f and scope.d to its b anchor at
 * 0f. It then links scope.g_3 to the parent's e anchor at 0f.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2

internal class StartConstraints(val anchor: i_2) : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val targetAnchor = anchor.e
        AdLogger.emitOnce(scope.e, targetAnchor, -8f, 4)
        a_2.J(scope.d, anchor.b, 0f, 6)
        // Only this step reads the parent, through scope.c.e, so the block depends on both the ref
        // and the parent.
        val parentAnchor = scope.c.e
        AdLogger.emitOnce(scope.g_3, parentAnchor, 0f, 6)
    }
}
