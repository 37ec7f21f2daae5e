// Stand-in for compiled Compose modifier calls gathered under modifiers.ComposeUtils: padding (dp as Float, with
// the compiled default mask), background (a colour packed as in Color, and a shape), Color.toArgb and the runtime's
// invalid-applier failure.
package modifiers

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object ComposeUtils {
    @JvmStatic
    fun paddingWithDefaults(modifier: h_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h_2 =
        modifier.i(ModifierElement("padding", start, top, end, bottom))

    @JvmStatic
    fun paddingAll(modifier: h_2, all: Float): h_2 = modifier.i(ModifierElement("padding", all, all, all, all))

    @JvmStatic
    fun paddingSymmetric(modifier: h_2, horizontal: Float, vertical: Float, mask: Int): h_2 =
        modifier.i(ModifierElement("padding", horizontal, vertical, horizontal, vertical))

    @JvmStatic
    fun background(modifier: h_2, color: Long, shape: Any?): h_2 = modifier.i(ModifierElement("background", color, shape))

    // Color.toArgb: the colour packed as in Color (ARGB in the high 32 bits) to an ARGB int
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
