package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.GlobalEventBus
import com.android.framework.event.InputViews
import kotlinx.coroutines.CoroutineScope

class ShareEventReceiverAlt(
    private val block: suspend CoroutineScope.(InputViews) -> Unit,
) {

    suspend operator fun CoroutineScope.invoke() {
        GlobalEventBus.eventFlow.collect(ShareEventFilter(block, this))
    }
}
