/*
 * Links one scope anchor to startRef.e with a 12f margin and three others to anchors of scope.c
 * without margin, then passes b0_2(v_2.d) to two scope calls.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.v_2
import util.AdLogger

class AnchorEndMarginLambda(
    private val startRef: i_2,
) : (g) -> Unit {
    // The last argument of each link call marks which trailing parameters keep their defaults.
    override fun invoke(scope: g) {
        // Only this link sets a margin, so its last argument is 4 rather than 6.
        AdLogger.linkTo(scope.e, startRef.e, 12f, 4)
        a_2.J(scope.d, scope.c.b, 0f, 6)
        a_2.J(scope.f, scope.c.d, 0f, 6)
        AdLogger.linkTo(scope.g_3, scope.c.e, 0f, 6)
        scope.d(b0_2(v_2.d))
        scope.c(b0_2(v_2.d))
    }
}
