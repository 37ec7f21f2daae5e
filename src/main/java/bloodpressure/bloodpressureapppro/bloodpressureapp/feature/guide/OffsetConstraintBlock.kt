/*
 * Places an element 5dp after first's end, bounded vertically from near first's top to near
 * second's bottom. Its width and height come from the library dimension values set below.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription
import kotlin.jvm.internal.Lambda

class OffsetConstraintBlock(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val startAnchor = first.end
        composer.start.linkTo(startAnchor, 5.dp)
        val margin = 6.dp
        val topAnchor = first.top
        composer.top.linkTo(topAnchor, margin)
        val bottomAnchor = second.bottom
        // A bottom margin moves the bound upward: with first's top at 0dp and second's bottom at
        // 100dp, the element is bounded by 6dp and 94dp.
        composer.bottom.linkTo(bottomAnchor, margin)
        val width = androidx.constraintlayout.compose.y(3f)
        composer.width = DimensionDescription(width)
        val height = androidx.constraintlayout.compose.v_2.d
        composer.height = DimensionDescription(height)
    }
}
