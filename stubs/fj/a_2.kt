// Stand-in for compiled Compose library helpers gathered under the obfuscated name fj.a_2 (composable lambdas,
// the invalid-applier error, padding modifiers, colors, geometry, path). Only the members called.
package fj

import androidx.compose.runtime.g
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2
import t0.MeasurePolicyNode

object a_2 {
    // composableLambdaInstance(key, tracked, block)
    @JvmStatic
    fun F(key: Int, block: Any, tracked: Boolean): MeasurePolicyNode = MeasurePolicyNode(key, tracked, block)

    // composableLambda(composer, key, block)
    @JvmStatic
    fun E(composer: g, key: Int, block: Any): MeasurePolicyNode = MeasurePolicyNode(key, true, block)

    // invalidApplier()
    @JvmStatic
    fun T(): Nothing = throw IllegalStateException("Invalid applier")

    // padding(all) with the defaults of the mask
    @JvmStatic
    fun Y(modifier: h_2, mask: Int): h_2 = modifier.i(ModifierElement("padding", 0f, 0f, 0f, 0f))

    // padding(horizontal) with the defaults of the mask
    @JvmStatic
    fun Z(modifier: h_2, horizontal: Number, mask: Int): h_2 {
        val h = horizontal.toFloat()
        return modifier.i(ModifierElement("padding", h, 0f, h, 0f))
    }

    // Color(argb)
    @JvmStatic
    fun e(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

    // toArgb(color)
    @JvmStatic
    fun i0(color: Long): Int = (color ushr 32).toInt()

    // Path()
    @JvmStatic
    fun g(): androidx.compose.ui.graphics.h_2 = androidx.compose.ui.graphics.h_2()

    // Rect(offset, size)
    @JvmStatic
    fun h(offset: Long, size: Long): y0.d_2 {
        val left = y0.c_2.c(offset)
        val top = y0.c_2.d(offset)
        return y0.d_2(left, top, left + y0.f.d(size), top + y0.f.b(size))
    }

    // Size(width, height)
    @JvmStatic
    fun i(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    // Typeface style of a font weight and style
    @JvmStatic
    fun M(fontWeight: p1.t_2, fontStyle: Int): Int {
        val bold = fontWeight.a >= 600
        val italic = fontStyle == 1
        return if (bold && italic) 3 else if (bold) 1 else if (italic) 2 else 0
    }

    // Color(argb: Int)
    @JvmStatic
    fun d(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}
