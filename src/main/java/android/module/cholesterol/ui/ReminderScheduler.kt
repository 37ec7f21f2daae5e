package android.module.cholesterol.ui

import android.content.Context
import app.settings3.AlarmRepository
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.ReminderManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.Alarm

/** Keeps the next reminder scheduled from the saved alarms while the cholesterol home is shown. */
class ReminderScheduler(private val context: Context) {
    /** The saved (not deleted) alarms. */
    fun items(): Flow<List<Alarm>> = flow { emit(AlarmRepository.loadAlarms(false)) }

    /** Schedules the next reminder; [items] are the alarms it is taken from. */
    fun schedule(items: List<Alarm>) {
        if (items.isNotEmpty()) ReminderManager.scheduleReminder(context)
    }
}
