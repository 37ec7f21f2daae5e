/*
 * Constraint block that centres a view vertically in the parent, ends it at a vertical anchor, and
 * sizes its height by a ratio string from ij.a_2.k.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.util.DeviceCheck

class ConstrainWidthFraction(val dummyRef: ConstraintLayoutBaseScope.VerticalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ): Unit {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
        scope.end.linkTo(dummyRef)
        // Large screens get 85% of the parent width instead of 75%, so the ratio-based height
        // grows with it.
        if (DeviceCheck.isLargeScreen()) {
            scope.width = Dimension.percent(0.85f)
        } else {
            scope.width = Dimension.percent(0.75f)
        }
        val const_str = ij.a_2.k("", "")
        scope.height = Dimension.ratio(const_str)
    }
}
