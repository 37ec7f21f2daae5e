/*
 * Constraint block that links scope.g_3, scope.d and scope.f to the parent's e, b and d anchors.
 * Every link uses 0f with a final argument of 6.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g

internal object EndConstraints : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val parent = scope.c
        val parentAnchor = parent.e
        AdLogger.emitOnce(scope.g_3, parentAnchor, 0f, 6)
        a_2.J(scope.d, parent.b, 0f, 6)
        // Because the last link uses scope.f rather than scope.e, this block never touches
        // scope.e.
        a_2.J(scope.f, parent.d, 0f, 6)
    }
}
