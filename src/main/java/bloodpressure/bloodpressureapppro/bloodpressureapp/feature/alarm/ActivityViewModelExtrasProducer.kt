/*
 * Supplies creation extras for a ViewModel scoped to the fragment's activity, preferring the
 * caller's producer and otherwise reading the activity's defaults at call time.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws while the fragment is detached, so this must be invoked only
        // after attachment.
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
