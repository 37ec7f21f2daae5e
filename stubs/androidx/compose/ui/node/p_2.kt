// Stand-in for Compose UI's semantics entity of a layout node.
package androidx.compose.ui.node

import androidx.compose.ui.semantics.SemanticsConfiguration

class p_2(
    // coordinator of the node
    @JvmField val a_5: NodeCoordinator,
    // modifier node
    @JvmField val b: Any
) {
    // attached
    @JvmField
    var d: Boolean = false

    private var configuration: SemanticsConfiguration? = null

    // collapsed semantics configuration
    fun c(): SemanticsConfiguration? = configuration
}
