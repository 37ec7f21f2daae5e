package ext

import android.view.View
import app.roundview.RoundViewHelper
import viewext.setRoundBg

/** Configures a DJRound view's background helper (same as [setRoundBg], with the helper as receiver). */
fun View.updateDrawable(block: RoundViewHelper.() -> Unit) = setRoundBg(block)
