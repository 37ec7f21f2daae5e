package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import util.AdLogger

class AnchorBottomStartLambda(
    private val startRef: i_2,
    private val endRef: i_2,
) : (g) -> Unit {
    // The last argument of each link call marks which trailing parameters keep their defaults.
    override fun invoke(scope: g) {
        a_2.J(scope.f, startRef.b, 4f, 4)
        AdLogger.linkTo(scope.e, endRef.c, 0f, 6)
        AdLogger.linkTo(scope.g_3, endRef.e, 0f, 6)
    }
}
