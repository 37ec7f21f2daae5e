/*
 * Semantics block that hands the received x_2 and the captured d0_2 measurer to i0_2.a and does
 * nothing else.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.semantics.x_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i0_2

internal class ConstraintLayoutSemantics(val measurer: d0_2) : Function1<x_2, Unit> {
    override fun invoke(semantics: x_2) {
        i0_2.a(semantics, measurer)
    }
}
