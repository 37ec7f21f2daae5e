/*
 * Sets a margin's top to -3 dp in pixels, pulling the mmol/L label up.
 */
package app.bs.dialog

import android.view.ViewGroup
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda

object MarginTopNeg3Action : Lambda<Unit>(1), (ViewGroup.MarginLayoutParams)->Unit {
    override fun invoke(p: ViewGroup.MarginLayoutParams) {
        p.topMargin = AppHelper.roundDpToPx(-3)
    }

}
