// Stand-in for compiled Compose calls gathered under compose.ComposeUtils: background and padding modifiers, the
// composable lambda wrappers (they hand back the block) and Color.toArgb.
package compose

import androidx.compose.runtime.g
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object ComposeUtils {
    @JvmStatic
    fun background(modifier: h_2, color: Long, shape: Any?): h_2 = modifier.i(ModifierElement("background", color, shape))

    @JvmStatic
    fun padding(modifier: h_2, all: Float): h_2 = modifier.i(ModifierElement("padding", all, all, all, all))

    @JvmStatic
    fun <T> composableLambda(composer: g?, key: Int, block: T): T = block

    @JvmStatic
    fun <T> composableLambdaInstance(key: Int, block: T, tracked: Boolean): T = block

    // Color.toArgb: the colour packed as in Color (ARGB in the high 32 bits) to an ARGB int
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    // Corner radius (dp) of the top corners of a screen's panel
    fun cornerRadius(): Float = 22f
}
