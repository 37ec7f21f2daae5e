/*
 * Stateless constraint block that reads anchors from the receiver's `c` value and applies them
 * with offsets 14f and 12f.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.g
import androidx.constraintlayout.compose.k_2

class GuideBaseConstraint : Function1<g, Unit> {
    override fun invoke(it: g) {
        val parent = it.c
        val start: k_2.a_2 = parent.c;
        a.a_2.f(it.e, start, 14f, 4);
        androidx.compose.foundation.gestures.a_2.J(it.d, parent.b, 12f, 4);
    }

    companion object {
        @JvmField
        val INSTANCE: GuideBaseConstraint = GuideBaseConstraint()
    }
}
