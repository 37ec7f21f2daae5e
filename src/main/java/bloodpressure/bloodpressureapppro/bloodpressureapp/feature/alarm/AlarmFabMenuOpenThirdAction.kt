/*
 * Closes the FAB menu, then shows an AlarmPickerDialog built with 2 as its second argument.
 * Confirming first runs AlarmSheetOpenThirdAction, and the picked Alarm goes to
 * AlarmItemSelectThirdAction. Only that argument and the two callback classes differ from
 * AlarmFabMenuOpenAction.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import com.android.framework.widget.AlarmPickerDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class AlarmFabMenuOpenThirdAction(val alarmActivity: AlarmActivity) : Function1<ExtendedFloatingActionButton, Unit> {
    override fun invoke(it: ExtendedFloatingActionButton) {
        alarmActivity.setFabMenuOpen(false)
        val alarmPickerDialog: AlarmPickerDialog =
            AlarmPickerDialog(alarmActivity, 2, null)
        alarmPickerDialog.onBeforeConfirm =
            AlarmSheetOpenThirdAction(alarmActivity)
        alarmPickerDialog.show()
        alarmPickerDialog.onResult =
            AlarmItemSelectThirdAction(alarmActivity)
    }
}
