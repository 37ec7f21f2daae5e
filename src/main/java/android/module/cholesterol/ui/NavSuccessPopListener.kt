/*
 * Handles an alarm picked on the nav screen: records it through AlarmRepository, posts
 * AlarmSuccessEvent on the global bus, then shows the activity's success popup.
 */
package android.module.cholesterol.ui

import app.settings3.AlarmRepository
import androidx.compose.foundation.gestures.a_2
import com.android.framework.event.AlarmSuccessEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import model.Alarm

/** AlarmPickerDialog result handler: records the alarm, logs it and shows the success popup. */
class NavSuccessPopListener(
    private val activity: CholesterolNavActivity,
) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        AlarmRepository.recordAlarm(alarm)
        a_2.o(activity, "alarm_success", "cho")
        GlobalEventBus.postEvent(AlarmSuccessEvent)
        // The popup is created once and kept on the activity, so later picks reuse it.
        if (activity.successPop == null) {
            activity.successPop = SuccessPop(activity)
        }
        activity.successPop?.show()
    }
}
