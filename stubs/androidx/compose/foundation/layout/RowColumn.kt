// Stand-in for Compose foundation's row/column layout internals under their compiled (obfuscated) names, as
// the app's helpers name them: parent data (weight a), cross-axis alignment, orientation, size mode and the
// row/column measure policy (which keeps what it is built from; nothing is measured here).
package androidx.compose.foundation.layout

// RowColumnParentData
class g0_2(@JvmField var a: Float = 0f, @JvmField var b: Boolean = true)

// CrossAxisAlignment
abstract class q_2

enum class LayoutOrientation { Horizontal, Vertical }

enum class SizeMode { Wrap, Expand }

// RowColumnMeasurePolicy
class f0_2(
    val spacing: Float,
    val crossAxisAlignment: q_2,
    val orientation: LayoutOrientation,
    val crossAxisSize: SizeMode,
    val arrangement: Function5<*, *, *, *, *, *>
) : androidx.compose.ui.layout.v_2

// ColumnScope of compiled lazy items
interface l_2

// ColumnScope under its compiled name
interface p_2

// HorizontalAlignElement(alignment): a child's horizontal alignment in a column
class u_2(val alignment: Any?) : androidx.compose.ui.Modifier.Element
