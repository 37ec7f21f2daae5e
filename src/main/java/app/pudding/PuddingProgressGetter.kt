/*
 * Each invocation looks up the progress ProgressBar inside the controller's view, with no caching.
 */
package app.pudding

import android.widget.ProgressBar
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class PuddingProgressGetter(private val dialog: ChocoController) : () -> ProgressBar {
    override fun invoke(): ProgressBar {
        return dialog.view.findViewById(R.id.progress)
    }
}
