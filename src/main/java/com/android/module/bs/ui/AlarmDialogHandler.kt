package com.android.module.bs.ui

import app.settings3.AlarmRepository
import com.android.framework.event.AlarmSuccessEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import model.Alarm

/** The alarm picked on the blood sugar home: recorded, announced, and the success popup shown. */
class AlarmDialogHandler(private val activity: BSHomeActivity) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        AlarmRepository.recordAlarm(alarm)
        GlobalEventBus.postEvent(AlarmSuccessEvent)
        val popup = activity.successPop ?: SuccessPop(activity).also { activity.successPop = it }
        popup.show()
    }
}
