/*
 * Constraint block that insets a view from the parent's start by width1 dp and from its top by
 * 15dp, and ends it at the reference's end.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainWithOffset(val width1: Float, val refs: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope,
    ): Unit {
        val parent = scope.parent
        // width1 is read as dp, so 12f gives a 12dp start margin.
        scope.start.linkTo(parent.start, margin = width1.dp)
        scope.end.linkTo(refs.end)
        scope.top.linkTo(parent.top, margin = 15.dp)
        // Height fills the space between constraints, and the width then follows from it through
        // the ratio string.
        scope.height = Dimension.fillToConstraints
        val const_str = ij.a_2.k("", "")
        scope.width = Dimension.ratio(const_str)
    }
}
