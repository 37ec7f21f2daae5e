// Stand-in for Compose UI's LayoutKt under its compiled name: b(modifier) is materializerOf, the content that applies
// the modifier to the node being built (here: nothing is built); a is Layout.
package androidx.compose.ui.layout

import androidx.compose.runtime.g
import androidx.compose.ui.h_2

object m_2 {
    @JvmStatic
    fun b(modifier: h_2): Function3<Any?, g, Int, Unit> = { _, _, _ -> }

    // Layout(modifier, content, measurePolicy): the content runs in the current group; nothing is measured
    @JvmStatic
    fun a(modifier: h_2, content: Any?, measurePolicy: Any?, composer: g, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as? Function2<g, Int, Unit>)?.invoke(composer, 0)
    }
}
