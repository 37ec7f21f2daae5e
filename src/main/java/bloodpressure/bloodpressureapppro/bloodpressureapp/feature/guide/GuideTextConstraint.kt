/*
 * Constraint block that passes two anchors from the receiver's `c` value to `it.a` with 0.1f as
 * its last argument, links `it.f` to endRef, and sets values through `it.c` and `it.d`.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.k_2
import app.telemetry.AppHelper

class GuideTextConstraint(val endRef: k_2.b) : Function1<g, Unit> {
    override fun invoke(it: g) {
        val parent = it.c
        val constrain: k_2.a_2 = parent.c;
        val start: k_2.a_2 = parent.e;
        it.a(
            constrain, start, 0f, 0f, 0f, 0f, 0.1f
        )
        androidx.compose.foundation.gestures.a_2.J(it.f, endRef, 0.0f, 6);
        // 0.65f is wrapped in `w_2`, while the value for `it.d` is wrapped in `x_2` around a
        // string from `AppHelper.decode`, so the two calls build their values differently.
        it.c(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.w_2(0.65f)));
        val dimensionRef: String = AppHelper.decode("", "");
        it.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.x_2(dimensionRef)));
    }
}
