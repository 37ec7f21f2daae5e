package com.android.module.bloodpressure.ui

import app.settings3.AlarmRepository
import com.android.framework.event.AlarmSuccessEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.AlarmPickerDialog
import com.android.framework.widget.SuccessPop

/** "Alarms" card: picks a blood pressure reminder; a saved one is recorded and the success popup shown. */
class NavOpenSuccessDialogAction(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        val picker = AlarmPickerDialog(activity, 0, null)
        picker.onResult = { alarm ->
            AlarmRepository.recordAlarm(alarm)
            GlobalEventBus.postEvent(AlarmSuccessEvent)
            if (activity.successPop == null) {
                activity.successPop = SuccessPop(activity)
            }
            activity.successPop?.show()
        }
        picker.show()
    }
}
