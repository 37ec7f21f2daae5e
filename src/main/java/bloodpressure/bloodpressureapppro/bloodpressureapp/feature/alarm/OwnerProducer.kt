/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer; any other result type
 * makes the cast throw ClassCastException.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
