// Stand-in for ConstraintLayout for Compose (real API names): references and their constraints are recorded,
// the content runs once and nothing is laid out.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class Dimension private constructor(val kind: String, val value: Any?, val min: Dp? = null) {
    fun atLeast(dp: Dp): Dimension = Dimension(kind, value, dp)

    companion object {
        val fillToConstraints = Dimension("fillToConstraints", null)
        val wrapContent = Dimension("wrapContent", null)
        val matchParent = Dimension("matchParent", null)
        fun value(dp: Dp): Dimension = Dimension("value", dp)
        fun percent(percent: Float): Dimension = Dimension("percent", percent)
        fun ratio(ratio: String): Dimension = Dimension("ratio", ratio)
    }
}

class ChainStyle private constructor(val name: String, val bias: Float? = null) {
    companion object {
        val Spread = ChainStyle("spread")
        val SpreadInside = ChainStyle("spread_inside")
        val Packed = ChainStyle("packed", 0.5f)
        fun Packed(bias: Float): ChainStyle = ChainStyle("packed", bias)

        // Packed, under its compiled name
        @JvmField
        val d = Packed
    }
}

// One side of a reference or guideline, and what it was linked to
open class Anchor(val owner: Any, val side: String) {
    var target: Anchor? = null
        private set
    var margin: Dp = Dp(0f)
        private set

    /**
     * The goneMargin argument is dropped here and only the target and margin are kept, while
     * ConstraintLayout also applies goneMargin when the target is gone.
     */
    fun linkTo(anchor: Anchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        target = anchor
        this.margin = margin
    }
}

// Also the compiled code's i_2: b start, c top, d end, e bottom
open class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(this, "start")
    val end = ConstraintLayoutBaseScope.VerticalAnchor(this, "end")
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(this, "top")
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(this, "bottom")

    @JvmField val b = start
    @JvmField val c = top
    @JvmField val d = end
    @JvmField val e = bottom

    val baseline = ConstraintLayoutBaseScope.HorizontalAnchor(this, "baseline")
    val absoluteLeft = ConstraintLayoutBaseScope.VerticalAnchor(this, "absoluteLeft")
    val absoluteRight = ConstraintLayoutBaseScope.VerticalAnchor(this, "absoluteRight")
}

// The same scope as the compiled code's g
class ConstrainScope(id: Any) : g(id) {
    val parent = ConstrainedLayoutReference("parent")
    val start = Anchor(id, "start")
    val end = Anchor(id, "end")
    val top = Anchor(id, "top")
    val bottom = Anchor(id, "bottom")
    val baseline = Anchor(id, "baseline")
    val absoluteLeft = Anchor(id, "absoluteLeft")
    val absoluteRight = Anchor(id, "absoluteRight")
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f
    var alpha: Float = 1f
    var scaleX: Float = 1f
    var scaleY: Float = 1f

    fun linkTo(
        start: Anchor,
        top: Anchor,
        end: Anchor,
        bottom: Anchor,
        startMargin: Dp = Dp(0f),
        topMargin: Dp = Dp(0f),
        endMargin: Dp = Dp(0f),
        bottomMargin: Dp = Dp(0f),
        horizontalBias: Float = 0.5f,
        verticalBias: Float = 0.5f
    ) {
        this.start.linkTo(start, startMargin)
        this.top.linkTo(top, topMargin)
        this.end.linkTo(end, endMargin)
        this.bottom.linkTo(bottom, bottomMargin)
        this.horizontalBias = horizontalBias
        this.verticalBias = verticalBias
    }

    fun centerTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
    }

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }
}

class ConstrainElement(val ref: ConstrainedLayoutReference, val scope: ConstrainScope) : Modifier.Element

abstract class ConstraintLayoutBaseScope {
    class VerticalAnchor(owner: Any, side: String) : Anchor(owner, side)
    class HorizontalAnchor(owner: Any, side: String) : Anchor(owner, side)

    private var nextId = 0

    var helpersHashCode: Int = 0
        protected set

    open fun reset() {
        nextId = 0
        helpersHashCode = 0
    }

    protected fun newId(): Int = nextId++

    private fun guidelineId(kind: String, value: Any): String {
        helpersHashCode = helpersHashCode * 1009 + (kind.hashCode() xor value.hashCode())
        return "$kind:$value:${newId()}"
    }

    private fun vertical(kind: String, value: Any) = VerticalAnchor(guidelineId(kind, value), kind)
    private fun horizontal(kind: String, value: Any) = HorizontalAnchor(guidelineId(kind, value), kind)

    /**
     * Each guideline here only gets a fresh id and a hash update, and nothing is placed by its
     * fraction or offset, unlike ConstraintLayout, where the guideline is positioned by that
     * value.
     */
    fun createGuidelineFromStart(fraction: Float) = vertical("start", fraction)
    fun createGuidelineFromStart(offset: Dp) = vertical("start", offset)
    fun createGuidelineFromEnd(fraction: Float) = vertical("end", fraction)
    fun createGuidelineFromEnd(offset: Dp) = vertical("end", offset)
    fun createGuidelineFromTop(fraction: Float) = horizontal("top", fraction)
    fun createGuidelineFromTop(offset: Dp) = horizontal("top", offset)
    fun createGuidelineFromBottom(fraction: Float) = horizontal("bottom", fraction)
    fun createGuidelineFromBottom(offset: Dp) = horizontal("bottom", offset)

    /**
     * Only the hash and the id counter change here: the elements are not linked and chainStyle is
     * ignored, whereas ConstraintLayout chains the elements vertically with that style.
     */
    fun createVerticalChain(vararg elements: Any, chainStyle: ChainStyle = ChainStyle.Spread): ConstrainedLayoutReference {
        helpersHashCode = helpersHashCode * 1009 + elements.size
        return ConstrainedLayoutReference("verticalChain:${newId()}")
    }

    /**
     * As with the vertical chain, no horizontal chain is formed and chainStyle is ignored, unlike
     * ConstraintLayout.
     */
    fun createHorizontalChain(vararg elements: Any, chainStyle: ChainStyle = ChainStyle.Spread): ConstrainedLayoutReference {
        helpersHashCode = helpersHashCode * 1009 + elements.size
        return ConstrainedLayoutReference("horizontalChain:${newId()}")
    }
}

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
        operator fun component6() = createRef()
        operator fun component7() = createRef()
        operator fun component8() = createRef()
        operator fun component9() = createRef()
        operator fun component10() = createRef()
        operator fun component11() = createRef()
        operator fun component12() = createRef()
        operator fun component13() = createRef()
        operator fun component14() = createRef()
        operator fun component15() = createRef()
        operator fun component16() = createRef()
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(newId())

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this then ConstrainElement(ref, ConstrainScope(ref.id).apply(constrainBlock))

    // Members under their compiled names, as compiled composables call them

    // helpersHashCode
    val b: Int get() = helpersHashCode

    // createGuidelineFromStart(fraction)
    fun a(fraction: Float): k_2.b = createGuidelineFromStart(fraction)

    // createGuidelineFromTop(fraction)
    fun b(fraction: Float): k_2.a_2 = createGuidelineFromTop(fraction)

    // createRef()
    fun g(): i_2 = i_2(newId())

    // createRefs()
    fun h(): CompiledRefs = CompiledRefs()

    // reset()
    fun i() = reset()

    // createVerticalChain(refs..., chainStyle): the compiled call passes the chain style as the last element
    fun c(vararg elements: Any?) {
        helpersHashCode = helpersHashCode * 1009 + elements.count { it is i_2 }
    }

    inner class CompiledRefs internal constructor() {
        fun a(): i_2 = g()
        fun b(): i_2 = g()
        fun c(): i_2 = g()
        fun d(): i_2 = g()
        fun e(): i_2 = g()
        fun f(): i_2 = g()
    }

    companion object {
        // constrainAs(modifier, ref, block) under its compiled name
        @JvmStatic
        fun f(modifier: androidx.compose.ui.h_2, ref: Any?, block: Function1<g, Unit>): androidx.compose.ui.h_2 {
            val scope = g(ref ?: "ref")
            block.invoke(scope)
            return modifier.i(CompiledConstrainElement(ref, scope))
        }

        // constrainAs with a block written against the real-name ConstrainScope (also a g)
        @JvmStatic
        @JvmName("constrainAsScope")
        fun f(modifier: androidx.compose.ui.h_2, ref: Any?, block: Function1<ConstrainScope, Unit>): androidx.compose.ui.h_2 {
            val scope = ConstrainScope(ref ?: "ref")
            block.invoke(scope)
            return modifier.i(CompiledConstrainElement(ref, scope))
        }
    }
}

class CompiledConstrainElement(val ref: Any?, val scope: g) : androidx.compose.ui.h_2.b

// ChainStyle under its compiled name: c Spread, d Packed
object d_2 {
    @JvmField val c = ChainStyle.Spread
    @JvmField val d = ChainStyle.Packed
}

inline fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = 257,
    crossinline content: ConstraintLayoutScope.() -> Unit
) {
    // The modifier and optimizationLevel are ignored, and the content runs once on a fresh scope
    // with nothing measured or placed, unlike ConstraintLayout, which lays out its children by
    // their constraints.
    ConstraintLayoutScope().content()
}

// The Dimension a compiled dimension spec describes
fun DimensionDescription(spec: DimensionSpec): Dimension = when (spec.kind) {
    "fillToConstraints" -> Dimension.fillToConstraints
    "wrapContent" -> Dimension.wrapContent
    "value" -> Dimension.value(Dp((spec.value as Number).toFloat()))
    "percent" -> Dimension.percent((spec.value as Number).toFloat())
    else -> Dimension.ratio(spec.value as String)
}
