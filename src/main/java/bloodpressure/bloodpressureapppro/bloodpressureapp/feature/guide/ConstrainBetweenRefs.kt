/*
 * Constraint block that puts a view's bottom 36dp above the bottom of reference width. It spans
 * the view from width's start to dummyElementRef's end and stretches its height to its
 * constraints.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Helper class to constrain a view between two other views
 */
class ConstrainBetweenRefs(
    val width: ConstrainedLayoutReference,
    val dummyElementRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope,
    ): Unit {
        scope.bottom.linkTo(width.bottom, margin = 36.dp)
        scope.end.linkTo(dummyElementRef.end)
        scope.start.linkTo(width.start)
        scope.height = Dimension.fillToConstraints
    }
}
