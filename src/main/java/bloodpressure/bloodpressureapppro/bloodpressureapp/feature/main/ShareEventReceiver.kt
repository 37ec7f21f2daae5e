/*
 * Collects the global event bus flow, handing each ShareEvent to the block, and suspends until the
 * flow completes or the calling coroutine is cancelled.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.GlobalEventBus
import com.android.framework.event.GlobalEvent
import kotlinx.coroutines.CoroutineScope

class ShareEventReceiver(
    private val block: suspend CoroutineScope.(GlobalEvent) -> Unit,
) {

    /**
     * The extension form means callers invoke it from inside a CoroutineScope, which becomes the
     * block's receiver.
     */
    suspend operator fun CoroutineScope.invoke() {
        GlobalEventBus.eventFlow.collect(ShareEventCollector(block, this))
    }
}
