/*
 * Links the constrained element's bottom to the given reference's top with a margin of -10dp. It
 * sets no horizontal constraint and no size.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class BaselineConstraintBlock(
    val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(composer: ConstrainScope) {
        val anchor = reference.top
        composer.bottom.linkTo(anchor, (-10).dp)
    }
}
