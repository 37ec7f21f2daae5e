/*
 * Constraint block that spans a view from a vertical anchor to 10dp before the parent's end and
 * links it to the parent's top and bottom at 80% vertical bias.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a view between an anchor and the parent's end, with a minimum height
 */
class ConstrainWithSlowTransition(
    val buttonRef: ConstraintLayoutBaseScope.VerticalAnchor,
    val shouldAnimateWithDelay: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ): Unit {
        val parent = scope.parent

        scope.linkTo(
            start = buttonRef,
            top = parent.top,
            end = parent.end,
            bottom = parent.bottom,
            endMargin = 10.dp,
            verticalBias = 0.8f,
        )

        // The height fills the constraints but never drops below the floor. The floor is 350dp
        // when shouldAnimateWithDelay is true and 250dp otherwise.
        val height = Dimension.fillToConstraints.atLeast(if (shouldAnimateWithDelay) 350.dp else 250.dp)
        scope.height = height
    }
}
