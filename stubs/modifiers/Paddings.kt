// Stand-in for Compose foundation's padding modifiers as these compiled callers call them (dp as Float, the
// compiled default mask): see modifiers.ComposeUtils.
package modifiers

import androidx.compose.ui.h_2

object Paddings {
    @JvmStatic
    fun paddingEdges(modifier: h_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h_2 =
        ComposeUtils.paddingWithDefaults(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingAxes(modifier: h_2, horizontal: Float, vertical: Float, mask: Int): h_2 =
        ComposeUtils.paddingSymmetric(modifier, horizontal, vertical, mask)
}
