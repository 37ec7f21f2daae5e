/*
 * Hands out the ViewModelStore of the fragment's host activity, so ViewModels stored there are
 * shared by fragments of that activity.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
