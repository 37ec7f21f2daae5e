// Stand-in for ConstraintLayout-compose's compiled HorizontalAnchorable.linkTo with default arguments, under the
// name the compiled callers import: links a top or bottom side (margin, goneMargin 0) and applies the default mask
// (bit 2: margin left to its default 0).
package anchors

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.k_2

object AdLogger {
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: k_2.a_2, margin: Float, mask: Int) {
        anchorable.a(anchor, if ((mask and 2) != 0) 0f else margin, 0f)
    }

    @JvmStatic
    fun emitOnce(anchorable: HorizontalAnchorable, anchor: k_2.a_2, margin: Float, mask: Int) =
        linkTo(anchorable, anchor, margin, mask)
}
