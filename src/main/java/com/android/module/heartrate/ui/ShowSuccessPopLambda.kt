/*
 * Handles a chosen alarm: it saves the alarm, calls a_2.o and posts a data-changed event to
 * listeners. It then runs the success popup's confirm action.
 */
package com.android.module.heartrate.ui

import model.Alarm
import app.settings3.AlarmRepository
import app.telemetry.AppHelper
import androidx.compose.foundation.gestures.a_2
import com.android.framework.event.DataChangedEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import kotlin.jvm.internal.Lambda

class ShowSuccessPopLambda(val activity: HrNavActivity) :
    Lambda<Unit>(1),
    Function1<Alarm, Unit> {
    override fun invoke(alarm: Alarm) {
        AlarmRepository.recordAlarm(alarm)
        val p1 = AppHelper.decodeString("", "")
        val p2 = AppHelper.decodeString("", "")
        a_2.o(activity, p1, p2)
        GlobalEventBus.post(DataChangedEvent)
        // The popup is created once and cached on the activity, so repeated alarms reuse it.
        if (activity.successPop == null) {
            activity.successPop = SuccessPop(activity)
        }
        // If confirmAction is unset, nothing runs.
        activity.successPop?.confirmAction?.invoke()
    }
}
