package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.InputViews
import insights.InsightsEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareEventFilter(
    private val block: suspend CoroutineScope.(InputViews) -> Unit,
    private val scope: CoroutineScope,
) : FlowCollector<InputViews> {
    override suspend fun emit(value: InputViews) {
        if (value is InsightsEntry) scope.block(value)
    }
}
