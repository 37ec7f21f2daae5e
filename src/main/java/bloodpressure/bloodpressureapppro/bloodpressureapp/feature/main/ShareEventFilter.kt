/*
 * Works like ShareEventCollector, except that it forwards only InsightsEntry values to the block,
 * with the supplied scope as receiver.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.GlobalEvent
import insights.InsightsEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareEventFilter(
    private val block: suspend CoroutineScope.(GlobalEvent) -> Unit,
    private val scope: CoroutineScope,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        // Any other value returns at once without calling the block.
        if (value is InsightsEntry) scope.block(value)
    }
}
