/*
 * Returns the default ViewModel factory of the activity hosting the given fragment, looked up
 * again on each call.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet, so call this only after attachment.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
