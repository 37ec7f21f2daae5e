/*
 * Constraint block that pins a view to the parent's top, puts its end on a vertical anchor, and
 * sets its width to 80% of the parent with height from a ratio string.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainToStart(val image0Ref: ConstraintLayoutBaseScope.VerticalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ): Unit {
        val parentTop = scope.parent.top
        scope.top.linkTo(parentTop)
        scope.end.linkTo(image0Ref)
        scope.width = Dimension.percent(0.8f)
        val const_str = ij.a_2.k("", "")
        scope.height = Dimension.ratio(const_str)
    }
}
