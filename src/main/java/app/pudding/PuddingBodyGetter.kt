/*
 * Each invocation looks up the body ConstraintLayout in the controller's view again, with no
 * caching.
 */
package app.pudding

import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class PuddingBodyGetter(private val dialog: ChocoController) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return dialog.view.findViewById(R.id.body)
    }
}
