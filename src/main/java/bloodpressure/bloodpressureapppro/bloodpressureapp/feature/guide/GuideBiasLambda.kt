/*
 * Constraint block run on a g scope: attaches scope.d to anchorRef and scope.e to anchor, both
 * with zero margin, then passes scope.d a b0_2 wrapping w_2(0.33F).
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.k_2
import androidx.constraintlayout.compose.w_2
import common.AdLogger

class GuideBiasLambda(
    val anchorRef: k_2.b,
    val anchor: k_2.a_2,
) : (g) -> Unit {
    override fun invoke(scope: g) {
        androidx.compose.foundation.gestures.a_2.J(scope.d, anchorRef, 0.0F, 6)
        AdLogger.linkTo(scope.e, anchor, 0.0F, 6)
        scope.d(b0_2(w_2(0.33F)))
    }
}
