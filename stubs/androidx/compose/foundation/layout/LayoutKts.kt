// Stand-ins: Compose foundation's ColumnKt and BoxKt under their real names, handing on to the compiled n and h_2.
package androidx.compose.foundation.layout

import androidx.compose.runtime.g

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: g?): ColumnMeasurePolicy =
        n.a(verticalArrangement, horizontalAlignment, composer)
}

object BoxKt {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: g?): androidx.compose.ui.layout.v_2 =
        h_2.c(alignment, propagateMinConstraints, composer)
}
