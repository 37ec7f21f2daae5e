/*
 * When invoked with an Alarm, records it, calls a_2.o with the activity, and posts
 * DataChangedEvent. It then shows a success popup.
 */
package com.android.module.bmi.ui

import androidx.compose.foundation.gestures.a_2
import model.Alarm
import app.settings3.AlarmRepository
import app.telemetry.AppHelper
import com.android.framework.event.DataChangedEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop

class SuccessPopupAction(private val activity: BmiHomeActivity) : (Alarm) -> kotlin.Unit {
    override fun invoke(value: Alarm): Unit {
        AlarmRepository.recordAlarm(value)
        a_2.o(
            activity,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
        )
        GlobalEventBus.postEvent(DataChangedEvent)
        // The popup is created once and kept on the activity, so later invocations reuse it.
        if (activity.successPop == null) {
            activity.successPop = SuccessPop(activity)
        }
        activity.successPop?.showPop()
    }
}
