/*
 * Returns the activity's own view model store on each call, so view models requested through it
 * are kept there.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
