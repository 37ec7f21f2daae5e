/*
 * Acts as the click callback for an ExtendedFloatingActionButton. It closes the activity's FAB
 * menu, then shows an AlarmPickerDialog and passes the confirmed alarm to AlarmActivity.addAlarm.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.compose.foundation.gestures.a_2
import com.android.framework.widget.AlarmPickerDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import strings.StringDecoder

class AddAlarmFabHandler(private val activity: AlarmActivity) : Function1<ExtendedFloatingActionButton, Unit> {
    override fun invoke(fab: ExtendedFloatingActionButton) {
        activity.setFabMenuOpen(false)
        AlarmPickerDialog(activity, 3, null).apply {
            onBeforeConfirm = AlarmSheetOpenFourthAction(activity)
            show()
            // The picked alarm is handed to the static AlarmActivity.addAlarm before a_2.o is
            // called with two decoded strings.
            onResult = { alarm ->
                AlarmActivity.addAlarm(alarm, activity)
                a_2.o(activity, StringDecoder.decodeString("", ""), StringDecoder.decodeString("", ""))
            }
        }
    }
}
