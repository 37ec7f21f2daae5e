package android.module.cholesterol.ui

import android.view.ViewGroup
import app.telemetry.AppHelper

/** Used with updateMargin to set a 3 dp top margin. */
object TopMarginThreeUpdater : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.MarginLayoutParams) {
        // Same value as TopMarginThreeDpUpdater; changing one does not change the other.
        params.topMargin = AppHelper.roundDpToPx(3)
    }
}
