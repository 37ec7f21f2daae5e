/*
 * Applies three anchor calls and one value to a `g` receiver, taking anchors from two `i_2`
 * references; it implements Function1 so it can be passed wherever a `(g) -> Unit` block is
 * expected, and its only state is the two references.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2

class GuideAlignConstraint(
    val firstRef: i_2,
    val secondRef: i_2
) : Function1<g, Unit> {
    override fun invoke(constrain: g) {
        val firstAnchor: i_2 = firstRef
        // -10f is the one nonzero offset in this block; the two `a_2.J` calls below pass 0.0f.
        a.a_2.f(constrain.g_3, firstAnchor.e, -10f, 4)
        val secondEnd = secondRef.d
        androidx.compose.foundation.gestures.a_2.J(constrain.f, secondEnd, 0.0f, 6)
        androidx.compose.foundation.gestures.a_2.J(constrain.d, firstAnchor.b, 0.0f, 6)
        constrain.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.v_2.d))
    }
}
