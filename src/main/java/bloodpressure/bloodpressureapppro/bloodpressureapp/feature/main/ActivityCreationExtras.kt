/*
 * Supplies CreationExtras for view model creation, using the caller's producer when one is given
 * and otherwise the activity's default extras.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * A null producer falls back to the activity's defaults, while a non-null producer's result is
     * used as is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
