/*
 * Applies zero-offset calls toward targetRef and targetAnchor, then passes 0.33f, wrapped in `w_2`
 * and `b0_2`, to `it.d`; the two constructor values are its only state.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.k_2

class GuideBiasConstraint(
    val targetRef: k_2.b,
    val targetAnchor: k_2.a_2
) : Function1<g, Unit> {
    override fun invoke(it: g) {
        androidx.compose.foundation.gestures.a_2.J(it.d, targetRef, 0.0f, 6);
        a.a_2.f(it.e, targetAnchor, 0.0f, 6);
        it.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.w_2(0.33f)));
    }
}
