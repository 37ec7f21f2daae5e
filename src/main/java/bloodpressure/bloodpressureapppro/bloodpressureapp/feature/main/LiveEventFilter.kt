/*
 * Wraps a GlobalEvent callback so that it fires only for AddPulseEvent values, and every other
 * event type is ignored.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import com.android.framework.event.AddPulseEvent
import com.android.framework.event.GlobalEvent

class LiveEventFilter(
    private val block: (GlobalEvent) -> Unit,
) : (GlobalEvent) -> Unit {
    override fun invoke(event: GlobalEvent) {
        if (event is AddPulseEvent) {
            block.invoke(event)
        }
    }
}
