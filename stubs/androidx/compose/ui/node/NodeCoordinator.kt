// Stand-in for Compose UI's NodeCoordinator, with the members the bounds helpers read.
package androidx.compose.ui.node

import geometry.MutableBounds

open class NodeCoordinator {
    // cached rectangle
    @JvmField
    var r: MutableBounds? = null

    // wrapped-by coordinator
    @JvmField
    var f_3: NodeCoordinator? = null

    private var width = 0
    private var height = 0
    private var attached = false

    // isAttached
    fun o(): Boolean = attached

    // touch bounds offset for a minimum size
    fun o0(minimumTouchTargetSize: Long): Long = 0L

    // minimum touch target size
    fun x0(): Long = 0L

    // measured width
    fun U(): Int = width

    // measured height
    fun T(): Int = height

    // rectInParent
    fun K0(bounds: MutableBounds, clipBounds: Boolean, clipToMinimumTouchTargetSize: Boolean) {
    }
}
