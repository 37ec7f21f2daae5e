// Stand-in for compiled Compose library calls gathered under composeutil.ComposeUtils: composable lambda wrappers
// (they hand back the block), Spacer, padding modifiers (sizes in dp, with the compiled default mask), and the
// runtime's failure calls.
package composeutil

import androidx.compose.runtime.g
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object ComposeUtils {
    // ComposableLambdaKt.composableLambda(composer, key, tracked, block)
    @JvmStatic
    fun <T> composableBlock(composer: g?, key: Int, block: T): T = block

    // ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
    @JvmStatic
    fun <T : Any> composableLambda(key: Int, block: T, tracked: Boolean): t0.MeasurePolicyNode =
        t0.MeasurePolicyNode(key, tracked, block)

    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun <T> composableLambdaInstance(key: Int, block: T): T = block

    @JvmStatic
    fun <T> composableLambdaInstance(key: Int, block: T, tracked: Boolean): T = block

    // SpacerKt.Spacer(modifier, composer, changed): nothing is drawn
    @JvmStatic
    fun Spacer(modifier: h_2, composer: g?, changed: Int) {
    }

    // PaddingKt.padding-qDBjuR0$default(modifier, start, top, end, bottom, mask)
    @JvmStatic
    fun padding(modifier: h_2, start: Number, top: Number, end: Number, bottom: Number, mask: Int): h_2 =
        modifier.i(ModifierElement("padding", start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat()))

    @JvmStatic
    fun paddingSides(modifier: h_2, start: Number, top: Number, end: Number, bottom: Number, mask: Int): h_2 =
        padding(modifier, start, top, end, bottom, mask)

    // PaddingKt.padding-3ABfNKs(modifier, all)
    @JvmStatic
    fun paddingAll(modifier: h_2, all: Number): h_2 = padding(modifier, all, all, all, all, 0)

    // PaddingKt.padding-VpY3zN4$default(modifier, horizontal, vertical, mask)
    @JvmStatic
    fun paddingSymmetric(modifier: h_2, horizontal: Number, vertical: Number, mask: Int): h_2 =
        padding(modifier, horizontal, vertical, horizontal, vertical, 0)

    // ComposablesKt.invalidApplier()
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    // ComposerKt.composeRuntimeError: unreachable state of the composer
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API.")
}
