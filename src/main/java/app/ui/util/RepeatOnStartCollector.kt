package app.ui.util

import androidx.fragment.app.o_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Helper to run a block whenever lifecycle is STARTED, and cancel on STOP, repeating.
 */
class RepeatOnStartCollector(
    private val lifecycleOwner: o_2,
    private val block: suspend CoroutineScope.() -> Unit
) {

    /**
     * Suspends until the lifecycle is destroyed; block restarts on each STARTED and is cancelled
     * below STARTED.
     */
    suspend fun collectRepeatStart() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}
