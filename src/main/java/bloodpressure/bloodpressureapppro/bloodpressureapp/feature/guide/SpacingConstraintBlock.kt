/*
 * Bounds an element vertically from first's top to second's top and starts it 8dp after first's
 * end.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class SpacingConstraintBlock(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val startRef = first
        val topAnchor = startRef.top
        composer.top.linkTo(topAnchor)

        val endRef = second
        val bottomAnchor = endRef.top
        // The bottom goes to second's top, not its bottom: with first's top at 10dp and second's
        // top at 80dp, the element is bounded between 10dp and 80dp.
        composer.bottom.linkTo(bottomAnchor)

        val referenceComposable = startRef.end
        composer.start.linkTo(referenceComposable, 8.dp)
    }
}
