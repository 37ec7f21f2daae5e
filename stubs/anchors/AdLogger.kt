// Stand-in for ConstraintLayout for Compose's HorizontalAnchorable.linkTo$default under a compiled name: links
// [anchorable] to [anchor]; mask bit 2 keeps the default margin (0), bit 4 the default gone margin (0).
package anchors

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.k_2

object AdLogger {
    @JvmStatic
    fun emitOnce(anchorable: HorizontalAnchorable, anchor: k_2.a_2, margin: Float, mask: Int) {
        anchorable.a(anchor, if ((mask and 2) != 0) 0f else margin, 0f)
    }
}
