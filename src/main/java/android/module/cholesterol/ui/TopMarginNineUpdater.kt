package android.module.cholesterol.ui

import android.view.ViewGroup
import app.telemetry.AppHelper

/** Used with updateMargin to set a 9 dp top margin. */
object TopMarginNineUpdater : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.MarginLayoutParams) {
        // Converts 9 dp to pixels at runtime, so the margin scales with screen density.
        params.topMargin = AppHelper.roundDpToPx(9)
    }
}
