/*
 * Handles a chosen Alarm: stores it in AlarmRepository, calls a_2.o with two decoded strings,
 * posts BmiUpdateEvent on the global bus, and then shows a success popup.
 */
package com.android.module.bmi.ui

import androidx.compose.foundation.gestures.a_2
import app.settings3.AlarmRepository
import app.telemetry.AppHelper
import com.android.framework.event.BmiUpdateEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import model.Alarm

class BmiNavResultHandler(private val activity: BmiNavActivity) : (Alarm) -> Unit {
    override fun invoke(bean: Alarm) {
        AlarmRepository.recordAlarm(bean)
        val logKey = AppHelper.decodeString("", "")
        val logMessage = AppHelper.decodeString("", "")
        a_2.o(activity, logKey, logMessage)
        GlobalEventBus.postEvent(BmiUpdateEvent)
        // The popup is created on first use and kept on the activity, so later calls reuse the
        // same instance.
        if (activity.successPop == null) {
            activity.successPop = SuccessPop(activity)
        }
        activity.successPop?.show()
    }
}
