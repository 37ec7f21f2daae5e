// Stand-in for compiled Compose calls gathered under app.util.ComposeUtils: background modifier, the composable
// lambda wrapper (it hands back the block) and the runtime's invalid-applier failure.
package app.util

import androidx.compose.runtime.g
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object ComposeUtils {
    @JvmStatic
    fun background(modifier: h_2, color: Long, shape: Any?): h_2 = modifier.i(ModifierElement("background", color, shape))

    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
