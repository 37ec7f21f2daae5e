/*
 * Constraint block run on a g scope: attaches scope.d to horizontalRef and scope.f to the parent
 * anchor reached through scope.c, links scope.e to guideRef's anchor with a margin that depends on
 * screen size, then sets a fixed size.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k_2
import androidx.constraintlayout.compose.v_2
import common.AdLogger
import app.util.DeviceCheck
import unit.DpValue

class GuideGuidelineLambda(
    val horizontalRef: k_2.b,
    val guideRef: i_2,
    val isWide: Boolean,
) : (g) -> Unit {
    override fun invoke(scope: g) {
        androidx.compose.foundation.gestures.a_2.J(scope.d, horizontalRef, 0.0F, 6)
        val parentAnchor = scope.c.d
        androidx.compose.foundation.gestures.a_2.J(scope.f, parentAnchor, 0.0F, 6)
        val guideAnchor = guideRef.c
        // Large screens get 80f and others 30f; below, isWide picks 370 over 270 for the DpValue.
        val margin = if (DeviceCheck.isLargeScreen()) 80f else 30f
        AdLogger.linkTo(scope.e, guideAnchor, margin, 4)
        val dimension = b0_2(v_2.d)
        val size = if (isWide) 370 else 270
        dimension.b = DpValue(size)
        scope.d(dimension)
    }
}
