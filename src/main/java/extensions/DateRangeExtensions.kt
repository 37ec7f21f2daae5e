/*
 * The two picker extensions pass the picker or builder straight on to DateSelectionUtils with the
 * same arguments. repeatOnStarted wraps repeatOnLifecycle in a coroutine of the owner's
 * lifecycleScope.
 */
package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.util.DateSelectionUtils
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** See [DateSelectionUtils.addLocalRangeListener]. */
fun MaterialDatePicker<androidx.core.util.Pair<Long, Long>>.addLocalRangeListener(callback: (startMillis: Long, endMillis: Long) -> Unit) =
    DateSelectionUtils.addLocalRangeListener(this, callback)

/** See [DateSelectionUtils.setUtcRangeSelection]. */
fun MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>>.setDefaultDateSelection(startMillis: Long, endMillis: Long) =
    DateSelectionUtils.setUtcRangeSelection(this, startMillis, endMillis)

/** Runs block each time the owner is STARTED and cancels it below STARTED. */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    // Launching in lifecycleScope means the outer coroutine is cancelled when the owner is
    // destroyed.
    lifecycleScope.launch {
        // This call suspends until the lifecycle is DESTROYED, so the launched coroutine lasts as
        // long as the owner.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
