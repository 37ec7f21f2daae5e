/*
 * Pins an element 16dp from the parent's start and 11dp below the parent's top, with its end 2dp
 * before the given reference's start.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription
import kotlin.jvm.internal.Lambda

class CenterConstraintBlock(
    val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val referenceComposable = composer.parent
        val parentStart = referenceComposable.start
        composer.start.linkTo(parentStart, 16.dp)
        // Linking both start and end gives a horizontal span: if the reference starts at 200dp,
        // the element is bounded between 16dp and 198dp.
        val endAnchor = reference.start
        composer.end.linkTo(endAnchor, 2.dp)
        composer.top.linkTo(referenceComposable.top, 11.dp)
        composer.width = DimensionDescription(androidx.constraintlayout.compose.v_2.d)
    }
}
