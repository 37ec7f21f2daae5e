/*
 * Sets the given params' top margin to 30 dp rounded to pixels.
 */
package permissionguide

import android.view.ViewGroup
import app.telemetry.AppHelper

val ButtonMarginSetter: (ViewGroup.MarginLayoutParams) -> Unit = {
    it.topMargin = AppHelper.roundDpToPx(30)
}
