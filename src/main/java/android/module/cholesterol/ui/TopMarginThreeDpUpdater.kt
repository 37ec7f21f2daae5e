package android.module.cholesterol.ui

import android.view.ViewGroup
import app.telemetry.AppHelper

/** Used with updateMargin to set a 3 dp top margin. */
object TopMarginThreeDpUpdater : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.MarginLayoutParams) {
        // Same value as TopMarginThreeUpdater; each object has to be edited on its own.
        params.topMargin = AppHelper.roundDpToPx(3)
    }
}
