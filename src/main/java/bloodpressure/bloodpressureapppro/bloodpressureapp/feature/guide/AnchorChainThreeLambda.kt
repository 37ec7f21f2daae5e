package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.gestures.a_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import util.AdLogger

class AnchorChainThreeLambda(
    private val startRef: i_2,
    private val endRef: i_2,
    private val thirdRef: i_2,
) : (g) -> Unit {
    // The last argument of each link call marks which trailing parameters keep their defaults.
    override fun invoke(scope: g) {
        AdLogger.linkTo(scope.e, startRef.e, 24f, 4)
        a_2.J(scope.d, endRef.b, 0f, 6)
        a_2.J(scope.f, thirdRef.b, 0f, 6)
    }
}
