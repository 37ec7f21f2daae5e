package viewext

import android.view.View
import app.roundview.RoundDelegateHolder
import app.roundview.RoundViewHelper

/** Hands the round view's background helper to block (the view must be one of the DJRound views). */
fun View.setRoundBg(block: (RoundViewHelper) -> Unit) {
    block((this as RoundDelegateHolder).roundDelegate)
}
