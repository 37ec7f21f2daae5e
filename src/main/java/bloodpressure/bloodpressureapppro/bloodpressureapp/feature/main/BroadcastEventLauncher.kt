/*
 * Reacts to an AddPulseEvent by running a ScanHistoryObserver for it in the activity's lifecycle
 * scope, but only while the heart-rate record preference is on.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import app.settings3.GlobalPrefs
import com.android.framework.event.AddPulseEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class BroadcastEventLauncher(
    private val activity: MainActivity,
) : (AddPulseEvent) -> Unit {

    override fun invoke(event: AddPulseEvent) {
        // The flag is read when the event arrives, and events that arrive while it is off are
        // dropped.
        if (GlobalPrefs.isHeartRateRecordOpen) {
            activity.lifecycleScope.launch {
                ScanHistoryObserver(event, activity)()
            }
        }
    }
}
