// Stand-in for compiled Compose calls gathered under composeui.ComposeUtils: Spacer (nothing drawn), padding (dp as
// Float with the compiled default mask), the composable lambda wrapper (hands back the block) and the runtime's
// invalid-applier failure.
package composeui

import androidx.compose.runtime.g
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object ComposeUtils {
    @JvmStatic
    fun Spacer(modifier: h_2, composer: g?, changed: Int) {
    }

    @JvmStatic
    fun padding(modifier: h_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h_2 =
        modifier.i(ModifierElement("padding", start, top, end, bottom))

    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
