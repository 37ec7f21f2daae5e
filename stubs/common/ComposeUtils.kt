// Stand-in for Compose UI's SemanticsNodeKt lookups: the outer (merging) semantics entity of a layout node.
package common

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.p_2

object ComposeUtils {
    private val entities = java.util.WeakHashMap<LayoutNode, p_2>()

    // outerSemantics of the node
    @JvmStatic
    fun outerSemantics(node: LayoutNode): p_2? = entities[node]

    // outer semantics entity whose configuration merges its descendants
    @JvmStatic
    fun outerMergingSemantics(node: LayoutNode): p_2? = entities[node]?.takeIf { it.c()?.b == true }
}
