// Stand-ins for Compose foundation-layout names under their compiled forms: f (Arrangement: a Start, b Top, d Center),
// n.a (columnMeasurePolicy), d_2.b (Updater over the node being built, as SkippableUpdater).
package androidx.compose.foundation.layout

import androidx.compose.runtime.g

object f {
    @JvmField val a: Any = Arrangement.Start
    @JvmField val b: Any = Arrangement.Top
    @JvmField val d: Any = Arrangement.Center
}

// Measure policy of a column: its arrangement and alignment
class ColumnMeasurePolicy(val verticalArrangement: Any?, val horizontalAlignment: Any?) : androidx.compose.ui.layout.v_2

object n {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: g?): ColumnMeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

object d_2 {
    // Updater.set(composer, value, setter), handing back the composer as SkippableUpdater does
    @JvmStatic
    fun <T> b(composer: g, value: T, setter: Function2<*, T, Unit>, updaterComposer: g): g {
        updater.ComposerSetter.set(composer, value, setter)
        return updaterComposer
    }
}

// Measure policy of a row: its arrangement and alignment
class RowMeasurePolicy(val horizontalArrangement: Any?, val verticalAlignment: Any?) : androidx.compose.ui.layout.v_2

object h0_2 {
    // rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: g?): RowMeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

// LayoutWeightElement(weight, fill)
class y(val weight: Float, val fill: Boolean) : androidx.compose.ui.Modifier.Element
