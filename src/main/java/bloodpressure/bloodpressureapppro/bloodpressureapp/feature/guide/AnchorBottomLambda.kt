package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import util.AdLogger

class AnchorBottomLambda(
    private val startRef: i_2,
) : (g) -> Unit {
    // The last argument of each link call marks which trailing parameters keep their defaults.
    override fun invoke(scope: g) {
        a_2.J(scope.f, scope.c.d, 15f, 4)
        AdLogger.linkTo(scope.e, startRef.c, 0f, 6)
        AdLogger.linkTo(scope.g_3, startRef.e, 0f, 6)
    }
}
