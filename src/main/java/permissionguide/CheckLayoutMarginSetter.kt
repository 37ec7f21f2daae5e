/*
 * Sets the given params' top margin to 25 dp rounded to pixels.
 */
package permissionguide

import android.view.ViewGroup
import app.telemetry.AppHelper

val CheckLayoutMarginSetter: (ViewGroup.MarginLayoutParams) -> Unit = {
    it.topMargin = AppHelper.roundDpToPx(25)
}
