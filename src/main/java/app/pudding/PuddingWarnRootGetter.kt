/*
 * Looks up the warn_root FrameLayout in the controller's view; the nullable return type lets
 * callers handle a layout without it.
 */
package app.pudding

import android.widget.FrameLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class PuddingWarnRootGetter(private val dialog: ChocoController) : () -> FrameLayout? {
    override fun invoke(): FrameLayout? {
        return dialog.view.findViewById(R.id.warn_root)
    }
}
