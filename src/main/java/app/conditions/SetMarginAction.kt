/*
 * Stateless singleton that sets equal top and bottom margins of 3 dp, rounded to pixels, on the
 * given layout params.
 */
package app.conditions

import android.view.ViewGroup
import app.telemetry.AppHelper

object SetMarginAction: (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(it: ViewGroup.MarginLayoutParams) {
        it.topMargin = AppHelper.roundDpToPx(3)
        it.bottomMargin = AppHelper.roundDpToPx(3)
    }
}
