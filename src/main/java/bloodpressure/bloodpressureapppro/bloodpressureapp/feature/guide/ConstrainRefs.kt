/*
 * Constraint block that pins all four edges of a view to the matching edges of one reference and
 * stretches both dimensions, so the view takes that reference's bounds.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainRefs(val constraintModifierValues1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope,
    ): Unit {
        val constraintModifierValues: ConstrainedLayoutReference = this.constraintModifierValues1

        scope.linkTo(
            start = constraintModifierValues.start,
            top = constraintModifierValues.top,
            end = constraintModifierValues.end,
            bottom = constraintModifierValues.bottom,
        )
        // Without fillToConstraints on both axes the view would keep its own size and sit centred
        // between the linked edges.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
