// Stand-in: Compose UI's LayoutKt under its real name, handing on to the compiled m_2 (materializerOf, Layout).
package androidx.compose.ui.layout

import androidx.compose.runtime.g
import androidx.compose.ui.h_2

object LayoutKt {
    @JvmStatic
    fun materializerOf(modifier: h_2): Function3<Any?, g, Int, Unit> = m_2.b(modifier)

    // MultiMeasureLayout(modifier, content, measurePolicy): the content runs; nothing is measured
    @JvmStatic
    fun MultiMeasureLayout(modifier: h_2, content: Any?, measurePolicy: Any?, composer: g, changed: Int, defaults: Int) =
        m_2.a(modifier, content, measurePolicy, composer, changed, defaults)
}
