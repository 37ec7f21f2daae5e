/*
 * Constraint block built from two refs. Through a_2.J and AdLogger.emitOnce, scope.d and scope.e
 * follow anchor's d and c anchors with 5f and 6f, and scope.g_3 follows other's e anchor with 6f.
 * After those links, scope.d and scope.c each receive a b0_2 spec.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y

internal class ColumnConstraints(val anchor: i_2, val other: i_2) : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val targetAnchor = anchor.d
        a_2.J(scope.d, targetAnchor, 5f, 4)
        // Both emitOnce calls share this 6f, so changing it moves both links.
        val margin: Float = 6f
        AdLogger.emitOnce(scope.e, anchor.c, margin, 4)
        val otherAnchor = other.e
        AdLogger.emitOnce(scope.g_3, otherAnchor, margin, 4)
        val ySpec = y(3)
        // The spec calls run after the anchor links on every invocation.
        scope.d(b0_2(ySpec))
        val presetSpec = v_2.d
        scope.c(b0_2(presetSpec))
    }
}
