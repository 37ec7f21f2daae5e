// Stand-in for ConstraintLayout Compose's HorizontalAnchorable.linkTo$default as compiled callers use it: links
// the anchor to the target with the margin; the mask marks the arguments left at their defaults.
package helpers

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.k_2

object AnchorHelper {
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: k_2.a_2, margin: Float, mask: Int) {
        anchorable.a(anchor, if ((mask and 2) != 0) 0f else margin, 0f)
    }
}
