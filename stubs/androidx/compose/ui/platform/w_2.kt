// Stand-in for Compose UI's accessibility predicates: d matches a layout node whose semantics merge their descendants.
package androidx.compose.ui.platform

import androidx.compose.ui.node.LayoutNode
import common.ComposeUtils

object w_2 {
    @JvmField
    val d: (LayoutNode) -> Boolean = { node -> ComposeUtils.outerSemantics(node)?.c()?.b == true }
}
