/*
 * Sets a ConstraintLayout child's start margin to 15dp, converted to pixels by
 * AppHelper.roundDpToPx.
 */
package android.module.cholesterol.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.telemetry.AppHelper

object ConstraintMarginStartLambda : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.marginStart = AppHelper.roundDpToPx(15)
    }
}
