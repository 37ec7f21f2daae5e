// Stand-in for Compose foundation's SizeKt under the compiled member names its callers use (sizes in dp as Float).
package androidx.compose.foundation.layout

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object SizeKt {
    private fun h_2.with(name: String, vararg values: Any?): h_2 = this.i(ModifierElement(name, *values))

    // fillMaxHeight()
    @JvmStatic fun e(modifier: h_2): h_2 = modifier.with("fillMaxHeight", 1f)

    // fillMaxSize()
    @JvmStatic fun f(modifier: h_2): h_2 = modifier.with("fillMaxSize", 1f)

    @JvmStatic fun fillMaxSize(modifier: h_2): h_2 = f(modifier)

    // fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: h_2, fraction: Float): h_2 = modifier.with("fillMaxWidth", fraction)

    // height(dp)
    @JvmStatic fun i(modifier: h_2, height: Float): h_2 = modifier.with("height", height)

    @JvmStatic fun i(modifier: h_2, height: Int): h_2 = i(modifier, height.toFloat())

    // size(dp)
    @JvmStatic fun k(modifier: h_2, size: Float): h_2 = modifier.with("size", size, size)

    // width(dp)
    @JvmStatic fun n(modifier: h_2, width: Float): h_2 = modifier.with("width", width)

    // wrapContentHeight(align, unbounded) with the default mask
    @JvmStatic fun p(modifier: h_2, align: Any?, defaults: Int): h_2 = modifier.with("wrapContentHeight", align)

    // fillMaxWidth() with the default fraction
    @JvmStatic fun h(modifier: h_2): h_2 = g(modifier, 1f)

    @JvmStatic fun fillMaxWidth(modifier: h_2, fraction: Float): h_2 = g(modifier, fraction)
}
