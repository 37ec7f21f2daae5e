/*
 * Links one scope anchor to startRef.e and two to scope.c.b and scope.c.d, all with a shared 10f
 * margin, then makes two scope calls taking b0_2 values.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.z_2
import util.AdLogger

class AnchorMarginLambda(
    private val startRef: i_2,
) : (g) -> Unit {
    // The last argument of each link call marks which trailing parameters keep their defaults.
    override fun invoke(scope: g) {
        val margin = 10f
        AdLogger.linkTo(scope.e, startRef.e, margin, 4)
        a_2.J(scope.d, scope.c.b, margin, 4)
        a_2.J(scope.f, scope.c.d, margin, 4)
        scope.d(b0_2(v_2.d))
        // Unlike the call above, this one builds its b0_2 from z_2.d.
        scope.c(b0_2(z_2.d))
    }
}
