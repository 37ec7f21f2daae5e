/*
 * Flow collector that passes only ShareEvent values to a suspend block, running the block with the
 * given scope as its receiver, and skips all other events.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.GlobalEvent
import com.android.framework.event.ShareEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareEventCollector(
    private val block: suspend CoroutineScope.(GlobalEvent) -> Unit,
    private val scope: CoroutineScope,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if (value is ShareEvent) {
            // The block is awaited before emit returns, so a slow block holds back the upstream
            // flow.
            scope.block(value)
        }
    }
}
