/*
 * Each invocation finds the buttonContainer LinearLayout inside the controller's view and looks it
 * up again on every call.
 */
package app.pudding

import android.widget.LinearLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class PuddingButtonContainerGetter(private val dialog: ChocoController) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return dialog.view.findViewById(R.id.buttonContainer)
    }
}
