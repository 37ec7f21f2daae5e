// Stand-in for the Compose runtime's Composer under its real member names, as some compiled composables call it; it is
// the same composer as g (the compiled names), so one object serves both kinds of caller.
package androidx.compose.runtime

// Applier: the tree a composer builds into
interface Applier<N>

interface Composer : g {
    val skipping: Boolean get() = h()
    val inserting: Boolean get() = e()
    val applier: Applier<*>?

    fun startReplaceableGroup(key: Int) = q(key)
    fun endReplaceableGroup() = E()
    fun skipToGroupEnd() = z()
    fun rememberedValue(): Any? = r()
    fun updateRememberedValue(value: Any?) = l(value)
    fun changed(value: Any?): Boolean = F(value)
    fun changed(value: Int): Boolean = d(value)
    fun useNode() = k()
    fun startReusableNode() = w()
    fun endNode() = m()
    fun disableReusing() {}
    fun <T> createNode(factory: () -> T) = y(factory)

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(key: CompositionLocal<T>): T = G(key) as T

    companion object {
        @JvmField
        val Empty: Any = g.a_2.a
    }
}
