/*
 * Centres an element within the vertical span of first and the horizontal span of second by
 * linking both edges on each axis.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class MarginConstraintBlock(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val topAnchor = first.top
        composer.top.linkTo(topAnchor)
        val bottomAnchor = first.bottom
        // With the default bias of 0.5, a 20dp-high element against a first spanning 20dp to 60dp
        // lands at 30dp to 50dp.
        composer.bottom.linkTo(bottomAnchor)
        val startAnchor = second.start
        composer.start.linkTo(startAnchor)
        val endAnchor = second.end
        composer.end.linkTo(endAnchor)
    }
}
