/*
 * Runs after an alarm is saved from the home screen. It records the alarm, makes a further call
 * with the activity, posts a data-changed event on the global bus and shows a success popup.
 */
package com.android.module.heartrate.ui

import model.Alarm
import app.settings3.AlarmRepository
import app.telemetry.AppHelper
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.HrEvents
import com.android.framework.widget.SuccessPop

class HrHomeSuccessHandler(private val activity: HeartRateHomeActivity) : Function1<Alarm, kotlin.Unit> {
    override fun invoke(alarm: Alarm) {
        AlarmRepository.recordAlarm(alarm)
        androidx.compose.foundation.gestures.a_2.o(activity, AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
        GlobalEventBus.postEvent(HrEvents.dataChanged)
        // The popup is created on first use and kept on the activity, so later calls reuse the
        // same instance.
        if (activity.successPop == null) activity.successPop = SuccessPop(activity)
        activity.successPop?.show()
    }
}
