package com.android.module.bloodpressure.ui

import app.settings3.AlarmRepository
import com.android.framework.event.AlarmSuccessEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.widget.SuccessPop
import model.Alarm

/** The alarm picked on the blood pressure home: recorded, announced, and the success popup shown. */
class HomeSaveSuccessHandler(private val activity: BPHomeActivity) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        AlarmRepository.recordAlarm(alarm)
        GlobalEventBus.postEvent(AlarmSuccessEvent)
        val popup = activity.successPop ?: SuccessPop(activity).also { activity.successPop = it }
        popup.show()
    }
}
