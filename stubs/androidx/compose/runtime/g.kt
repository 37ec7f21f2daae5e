// Stand-in for the Compose runtime's Composer under its compiled (obfuscated) name, as the app's compiled
// composables call it. No composition runs here: this composer never skips, keeps a plain slot list for
// remembered values and builds no nodes.
package androidx.compose.runtime

// Applier
interface d_2 {
    fun clear()
}

// RecomposeScope returned by endRestartGroup; d is the block that recomposes the group
class RecomposeScopeImpl {
    @JvmField
    var d: ((g, Int) -> Unit)? = null
}

interface g {
    // Composer.Companion: a_2.a is Composer.Empty
    class a_2 private constructor() {
        companion object {
            @JvmField
            val a: Any = object {
                override fun toString() = "Empty"
            }
        }
    }

    // startRestartGroup(key)
    fun g(key: Int): g

    // endRestartGroup()
    fun U(): RecomposeScopeImpl?

    // startReplaceableGroup(key)
    fun q(key: Int)

    // endReplaceableGroup()
    fun E()

    // end(isNode)
    fun R(isNode: Boolean)

    // skipping
    fun h(): Boolean

    // skipToGroupEnd()
    fun z()

    // inserting
    fun e(): Boolean

    // applier
    fun i(): d_2?

    // startNode()
    fun w()

    // createNode(factory)
    fun y(factory: Function0<*>)

    // useNode()
    fun k()

    // startReusableGroup marker after a node is made
    fun x()

    // endNode()
    fun m()

    // changed(value)
    fun F(value: Any?): Boolean

    // changed(value: Int)
    fun d(value: Int): Boolean

    // rememberedValue()
    fun r(): Any?

    // updateRememberedValue(value)
    fun l(value: Any?)

    // rememberedValue() (another call site form)
    fun b0(): Any?

    // updateRememberedValue(value) (another call site form)
    fun F0(value: Any?)

    // consume(compositionLocal)
    fun G(local: Any?): Any?
}

// The composer used when compiled content is called outside any composition
class SlotComposer : Composer {
    override val applier: Applier<*>? = null

    private val slots = ArrayList<Any?>()
    private var cursor = 0

    override fun g(key: Int): g = this
    override fun U(): RecomposeScopeImpl? = RecomposeScopeImpl()
    override fun q(key: Int) {}
    override fun E() {}
    override fun R(isNode: Boolean) {}
    override fun h(): Boolean = false
    override fun z() {}
    override fun e(): Boolean = true
    override fun i(): d_2? = null
    override fun w() {}
    override fun y(factory: Function0<*>) {
        factory.invoke()
    }
    override fun k() {}
    override fun x() {}
    override fun m() {}
    override fun F(value: Any?): Boolean = true
    override fun d(value: Int): Boolean = true

    override fun r(): Any? = if (cursor < slots.size) slots[cursor++] else g.a_2.a.also { cursor++ }

    override fun l(value: Any?) {
        val index = cursor - 1
        if (index in slots.indices) slots[index] = value else slots.add(value)
    }

    override fun b0(): Any? = r()
    override fun F0(value: Any?) = l(value)

    override fun G(local: Any?): Any? = (local as? CompositionLocal<*>)?.current
}
