/*
 * Works like the add handler but opens the picker with 6 and runs
 * AlarmActivity.onBeforeEditConfirm before confirming. On a result, it saves the alarm only when
 * the user confirms the success pop.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.compose.foundation.gestures.a_2
import com.android.framework.widget.AlarmPickerDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import strings.StringDecoder

class EditAlarmFabHandler(private val activity: AlarmActivity) : Function1<ExtendedFloatingActionButton, Unit> {
    override fun invoke(fab: ExtendedFloatingActionButton) {
        activity.setFabMenuOpen(false)
        AlarmPickerDialog(activity, 6, null).apply {
            onBeforeConfirm = {
                AlarmActivity.onBeforeEditConfirm(activity)
            }
            show()
            onResult = { alarm ->
                activity.successPop?.apply {
                    // confirmAction is replaced on every result, so the pop confirms only the
                    // latest alarm.
                    confirmAction = {
                        activity.viewModel.addOrUpdateAlarm(alarm)
                    }
                    showPop()
                }
                a_2.o(activity, StringDecoder.decodeString("", ""), StringDecoder.decodeString("", ""))
            }
        }
    }
}
