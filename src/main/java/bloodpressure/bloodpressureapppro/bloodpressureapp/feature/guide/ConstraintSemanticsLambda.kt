/*
 * Each invocation hands the semantics receiver and the held measurer to i0_2.a, so every call
 * shares one measurer.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.semantics.x_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i0_2

class ConstraintSemanticsLambda(
    private val measurer: d0_2,
) : (x_2) -> Unit {
    override fun invoke(semantics: x_2) {
        i0_2.a(semantics, measurer)
    }
}
