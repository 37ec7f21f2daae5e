/*
 * Each invocation looks up the subText TextView inside the controller's view by its id.
 */
package app.pudding

import android.widget.TextView
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class PuddingSubTextGetter(private val dialog: ChocoController) : () -> TextView {
    override fun invoke(): TextView {
        return dialog.view.findViewById(R.id.subText)
    }
}
