// Stand-in for Compose foundation's BoxKt under its compiled name: c is rememberBoxMeasurePolicy(alignment, propagateMinConstraints).
package androidx.compose.foundation.layout

import androidx.compose.runtime.g
import androidx.compose.ui.layout.v_2

class BoxMeasurePolicy(val alignment: Any?, val propagateMinConstraints: Boolean) : v_2

object h_2 {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: g?): v_2 = BoxMeasurePolicy(alignment, propagateMinConstraints)
}
