// Stand-in for the compiled (obfuscated) names of ConstraintLayout for Compose that the app's compiled composables
// use: anchors (k_2.a_2 horizontal, k_2.b vertical), references (i_2), the constrain scope (g), anchorables (s_2 and
// HorizontalAnchorable) and dimension descriptions (b0_2 over v_2, w_2, x_2, y, z_2). Links are recorded; nothing is laid out.
package androidx.constraintlayout.compose

// Anchors under their compiled names: the same classes as the real ones
class k_2 {
    // HorizontalAnchor: a top or bottom side of a reference
    typealias a_2 = ConstraintLayoutBaseScope.HorizontalAnchor

    // VerticalAnchor: a start or end side of a reference
    typealias b = ConstraintLayoutBaseScope.VerticalAnchor
}

// ConstrainedLayoutReference under its compiled name (b start, c top, d end, e bottom)
typealias i_2 = ConstrainedLayoutReference

// VerticalAnchorable: a(anchor, margin, goneMargin) links it
class s_2(val id: Any, val index: Int) {
    var target: k_2.b? = null
        private set
    var margin = 0f
        private set

    fun a(anchor: k_2.b, margin: Float, goneMargin: Float) {
        target = anchor
        this.margin = margin
    }
}

class HorizontalAnchorable(val id: Any, val index: Int) {
    var target: k_2.a_2? = null
        private set
    var margin = 0f
        private set

    fun a(anchor: k_2.a_2, margin: Float, goneMargin: Float) {
        target = anchor
        this.margin = margin
    }
}

// Dimension specs
open class DimensionSpec(val kind: String, val value: Any?)

// fill to constraints / wrap content presets
object v_2 {
    @JvmField val d = DimensionSpec("fillToConstraints", null)
}

object z_2 {
    @JvmField val d = DimensionSpec("wrapContent", null)
}

// percent of the parent
class w_2(percent: Float) : DimensionSpec("percent", percent)

// ratio such as "16:9"
class x_2(ratio: String) : DimensionSpec("ratio", ratio)

// fixed size in dp
class y(dp: Float) : DimensionSpec("value", dp) {
    constructor(dp: Int) : this(dp.toFloat())
}

// Dimension built from a spec
class b0_2(val spec: DimensionSpec) {
    // atMost: the largest size it may take
    var b: androidx.compose.ui.unit.Dp? = null
}

// ConstrainScope: c parent, d start, e top, f end, g_3 bottom
open class g(val id: Any) {
    @JvmField val c = i_2("parent")
    @JvmField val d = s_2(id, 0)
    @JvmField val e = HorizontalAnchorable(id, 0)
    @JvmField val f = s_2(id, 1)
    @JvmField val g_3 = HorizontalAnchorable(id, 1)

    var widthSpec: b0_2? = null
        private set
    var heightSpec: b0_2? = null
        private set
    var bias = 0.5f
        private set

    // height
    fun c(dimension: b0_2) {
        heightSpec = dimension
    }

    // width
    fun d(dimension: b0_2) {
        widthSpec = dimension
    }

    // linkTo(top, bottom, margins, goneMargins, bias)
    fun a(top: k_2.a_2, bottom: k_2.a_2, topMargin: Float, bottomMargin: Float, topGoneMargin: Float, bottomGoneMargin: Float, bias: Float) {
        e.a(top, topMargin, topGoneMargin)
        g_3.a(bottom, bottomMargin, bottomGoneMargin)
        this.bias = bias
    }
}
