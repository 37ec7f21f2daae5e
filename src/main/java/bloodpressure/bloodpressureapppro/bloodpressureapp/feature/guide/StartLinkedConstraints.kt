/*
 * Constraint block that links scope.g_3 to the ref's c anchor at -10f. It then links scope.d and
 * scope.f to the parent's b and d anchors at 0f, so only the first link uses the ref.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2

internal class StartLinkedConstraints(val anchor: i_2) : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val targetAnchor = anchor.c
        AdLogger.emitOnce(scope.g_3, targetAnchor, -10f, 4)
        val parent = scope.c
        val parentAnchor = parent.b
        // Both parent links pass 0f with a final argument of 6, unlike the ref link, which passes
        // 4.
        a_2.J(scope.d, parentAnchor, 0f, 6)
        a_2.J(scope.f, parent.d, 0f, 6)
    }
}
