/*
 * Suspends the caller while it collects the global event flow. For each ShareEvent it runs block
 * with the calling scope as receiver, and it ignores every other event.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import com.android.framework.event.GlobalEvent
import com.android.framework.event.GlobalEventBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveGlobalShareEvent(block: suspend CoroutineScope.(GlobalEvent) -> Unit) {
    GlobalEventBus.eventFlow.collect(ShareEventCollector(block, this))
}
