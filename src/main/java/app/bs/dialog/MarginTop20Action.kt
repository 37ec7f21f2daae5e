/*
 * Sets a margin's top to 20 dp in pixels, for the dense-screen stage list.
 */
package app.bs.dialog

import android.view.ViewGroup
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda

object MarginTop20Action : Lambda<Unit>(1), (ViewGroup.MarginLayoutParams)->Unit{
    override fun invoke(params: ViewGroup.MarginLayoutParams) {
        params.topMargin = AppHelper.roundDpToPx(20)
    }

}
