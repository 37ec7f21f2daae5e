// Stand-in for compiled Compose unit and updater calls gathered under layoutkit.ComposerSetter:
// dp (a Dp as its Float value), sp (a TextUnit in sp) and Updater.set.
package layoutkit

import androidx.compose.runtime.g
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object ComposerSetter {
    @JvmStatic
    fun dp(value: Int): Float = value.toFloat()

    @JvmStatic
    fun sp(value: Int): TextUnit = TextUnit(value.toFloat(), TextUnitType.Sp)

    @JvmStatic
    fun <T> set(composer: g, value: T, block: Function2<*, T, Unit>) = updater.ComposerSetter.set(composer, value, block)
}
