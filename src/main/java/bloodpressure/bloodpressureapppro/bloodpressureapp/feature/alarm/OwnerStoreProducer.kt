/*
 * Returns the ViewModelStore of the owner held in the lazy delegate, resolving that owner on the
 * first call.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
