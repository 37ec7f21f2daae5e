// Stand-in for ConstraintLayout-compose's compiled HorizontalAnchorable.linkTo with default arguments, as the app's
// build names it (obfuscated `a.a`): see anchors.AdLogger.
package a

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.k_2

object a_2 {
    @JvmStatic
    fun f(anchorable: HorizontalAnchorable, anchor: k_2.a_2, margin: Float, mask: Int) =
        anchors.AdLogger.linkTo(anchorable, anchor, margin, mask)
}
