/*
 * Constraint block matching CenteredConstraints except for the margin: scope.e follows the
 * parent's c anchor with 8f, and scope.d follows the parent's b anchor with 20f.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import anchors.AdLogger
import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g

/**
 * Holds no state, so a single object instance is reused.
 */
internal object EndCenteredConstraints : Function1<g, Unit> {
    override fun invoke(scope: g) {
        val parent = scope.c
        val parentAnchor = parent.c
        AdLogger.emitOnce(scope.e, parentAnchor, 8f, 4)
        a_2.J(scope.d, parent.b, 20f, 4)
    }
}
