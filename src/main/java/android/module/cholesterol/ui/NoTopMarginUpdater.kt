package android.module.cholesterol.ui

import android.view.ViewGroup
import app.telemetry.AppHelper

/** Used with updateMargin to set a -1 dp top margin. */
object NoTopMarginUpdater : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.MarginLayoutParams) {
        // The value is negative, so the view moves up instead of down.
        params.topMargin = AppHelper.roundDpToPx(-1)
    }
}
