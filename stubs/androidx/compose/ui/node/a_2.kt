// Stand-in for Compose UI's ComposeUiNode under its compiled name: a_3 is its Companion with the node constructor (b_3)
// and the setters that compiled layouts hand to Updater.set (d_4 density, e_4 measure policy, f layout direction,
// g_3 view configuration).
package androidx.compose.ui.node

interface a_2 {
    var density: Any?
    var measurePolicy: Any?
    var layoutDirection: Any?
    var viewConfiguration: Any?

    object a_3 {
        @JvmField
        val b_3: () -> a_2 = { LayoutNodeStandIn() }

        @JvmField
        val d_4: Function2<a_2, Any?, Unit> = { node, value -> node.density = value }

        @JvmField
        val e_4: Function2<a_2, Any?, Unit> = { node, value -> node.measurePolicy = value }

        @JvmField
        val f: Function2<a_2, Any?, Unit> = { node, value -> node.layoutDirection = value }

        @JvmField
        val g_3: Function2<a_2, Any?, Unit> = { node, value -> node.viewConfiguration = value }
    }
}

class LayoutNodeStandIn : LayoutNode(), a_2 {
    override var density: Any? = null
    override var measurePolicy: Any? = null
    override var layoutDirection: Any? = null
    override var viewConfiguration: Any? = null
}
