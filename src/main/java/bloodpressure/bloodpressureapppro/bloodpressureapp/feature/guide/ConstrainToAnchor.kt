/*
 * Constraint block that starts a view at a vertical anchor, ends it 10dp before the parent's end,
 * pins it to the parent's top, and sizes its width to 75% of the parent.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainToAnchor(val keepRef: ConstraintLayoutBaseScope.VerticalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ): Unit {
        scope.start.linkTo(keepRef)
        val parent = scope.parent
        scope.end.linkTo(parent.end, margin = 10.dp)
        scope.top.linkTo(parent.top)
        scope.width = Dimension.percent(0.75f)
        // Height is a ratio built from the string that ij.a_2.k returns.
        val const_str = ij.a_2.k("", "")
        scope.height = Dimension.ratio(const_str)
    }
}
