/*
 * Configures a constraint scope. Its d and e members go with the two stored references, a zero
 * offset and 6 into two helper calls, and then d is called with a value built from 0.33f.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.k_2
import constraints.AdLogger

class GuideBiasLayoutLambda(private val layoutRef: k_2.b, private val guideRef: k_2.a_2) : Function1<g, Unit> {
    override fun invoke(scope: g) {
        androidx.compose.foundation.gestures.a_2.J(scope.d, layoutRef, 0f, 6)
        AdLogger.linkTo(scope.e, guideRef, 0f, 6)
        scope.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.w_2(0.33f)))
    }
}
