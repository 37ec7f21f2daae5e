/*
 * Hands out the activity's default view model factory, reading the property again on every call
 * instead of capturing it at construction.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
