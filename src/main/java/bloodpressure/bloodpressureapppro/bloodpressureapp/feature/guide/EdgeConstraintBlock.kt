/*
 * Places an element beneath a reference: its top links to the reference's bottom with a -10dp
 * margin, and it is centred across the reference's start and end. Its bottom is held 6dp above the
 * parent's bottom.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class EdgeConstraintBlock(
    val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val anchor = reference.bottom
        composer.top.linkTo(anchor, (-10).dp)
        composer.start.linkTo(reference.start)
        composer.end.linkTo(reference.end)
        val bottomAnchor = composer.parent.bottom
        composer.bottom.linkTo(bottomAnchor, 6.dp)
    }
}
