// Stand-in for Compose UI's SemanticsNode, with the members the accessibility helpers read.
package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.p_2
import geometry.Bounds

class q_2(
    // outer semantics entity
    @JvmField val a_5: p_2,
    // merged configuration
    @JvmField val e: SemanticsConfiguration,
    // layout node
    @JvmField val g_3: LayoutNode,
    // id
    @JvmField val f: Int,
    // fake node
    @JvmField val c: Boolean = false
) {
    private val unmerged = SemanticsConfiguration()
    private val children = ArrayList<q_2>()
    private var parent: q_2? = null
    private var boundsInRoot: Bounds? = null

    // unmerged configuration
    fun f(): SemanticsConfiguration = unmerged

    // children (the flag asks for merged children)
    fun e(includeFakeNodes: Boolean): List<q_2> = children

    // parent node
    fun g(): q_2? = parent

    // bounds in root
    fun d(): Bounds = boundsInRoot ?: Bounds(0f, 0f, 0f, 0f)
}
