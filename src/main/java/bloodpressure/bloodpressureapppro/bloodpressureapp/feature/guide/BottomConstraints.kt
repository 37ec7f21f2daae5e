/*
 * Constraint block that links scope.e and scope.g_3 through AdLogger.emitOnce with 0f, and links
 * scope.d through a_2.J with 8f.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2

internal class BottomConstraints(val anchor: i_2, val other: i_2) : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val parentAnchor = scope.c.c
        AdLogger.emitOnce(scope.e, parentAnchor, 0f, 6)
        val targetAnchor = anchor.c
        AdLogger.emitOnce(scope.g_3, targetAnchor, 0f, 6)
        val otherAnchor = other.d
        // Takes the d anchor of other rather than of anchor, so the block depends on both refs.
        a_2.J(scope.d, otherAnchor, 8f, 4)
    }
}
