package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.InputViews
import com.android.framework.event.ShareEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareEventCollector(
    private val block: suspend CoroutineScope.(InputViews) -> Unit,
    private val scope: CoroutineScope,
) : FlowCollector<InputViews> {
    override suspend fun emit(value: InputViews) {
        if (value is ShareEvent) {
            scope.block(value)
        }
    }
}
