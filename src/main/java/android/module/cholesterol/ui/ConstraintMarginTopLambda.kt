/*
 * Sets a ConstraintLayout child's top margin to 10dp, converted to pixels by
 * AppHelper.roundDpToPx.
 */
package android.module.cholesterol.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.telemetry.AppHelper

object ConstraintMarginTopLambda : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = AppHelper.roundDpToPx(10)
    }
}
