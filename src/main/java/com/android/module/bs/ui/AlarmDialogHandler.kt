package com.android.module.bs.ui

import androidx.lifecycle.lifecycleScope
import app.settings3.AlarmRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Alarm

/** The blood sugar reminder set from the blood sugar home is stored with the other alarms. */
class AlarmDialogHandler(private val activity: BSHomeActivity) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            AlarmRepository.recordAlarm(alarm)
        }
    }
}
