package android.module.cholesterol.ui

import app.settings3.AlarmRepository
import androidx.compose.foundation.gestures.a_2
import com.android.framework.event.AlarmSuccessEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import model.Alarm

/** Records the picked alarm, logs it, posts the success event and shows the success popup. */
class HomeSuccessPopListener(
    private val activity: CholesterolHomeActivity,
) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        // The alarm is recorded before the event is posted, so listeners run after it is stored.
        AlarmRepository.recordAlarm(alarm)
        a_2.o(activity, "alarm_success", "we")
        GlobalEventBus.postEvent(AlarmSuccessEvent)
        // The popup is created once and cached on the activity, so later alarms reuse it.
        val popupView = activity.successPop ?: SuccessPop(activity).also { activity.successPop = it }
        popupView?.show()
    }
}
