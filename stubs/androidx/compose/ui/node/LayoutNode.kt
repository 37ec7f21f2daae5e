// Stand-in for Compose UI's LayoutNode, with the members the app's helpers read.
package androidx.compose.ui.node

open class LayoutNode {
    private var parent: LayoutNode? = null
    private var placed = false

    // outer coordinator
    @JvmField
    var C: NodeCoordinator = NodeCoordinator()

    // isAttached
    @JvmField
    var u: Boolean = false

    // parent
    fun s(): LayoutNode? = parent

    // isPlaced
    fun B(): Boolean = placed
}
