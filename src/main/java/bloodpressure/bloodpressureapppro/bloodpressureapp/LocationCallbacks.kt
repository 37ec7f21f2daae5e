/*
 * Navigator hooks that App registers: body weight and height pass between PedometerController and
 * BodyInfoPrefs, and opening the BP screen schedules reminders.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp

import android.content.Context
import app.pedometer.PedometerController
import app.reminder.ReminderScheduler
import app.settings2.BodyInfoPrefs
import app.telemetry.AppHelper
import app.util.NavigatorHolder
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.ReminderManager
import com.android.module.bloodpressure.ui.BPNavActivity

class LocationCallbacks : NavigatorHolder.BpNavigator {
    override fun showReading(
        acts: Context,
        weight: Double,
        height: Double
    ) {
        AppHelper.decodeString("", "")
        // Narrows both doubles to Float, so 70.123456789 reaches PedometerController as about
        // 70.12346.
        PedometerController.setBodyMetrics(acts, weight.toFloat(), height.toFloat())
    }

    override fun getLastReading(): Pair<Double, Double> {
        val weight = BodyInfoPrefs.getWeightKg(true)
        val height = BodyInfoPrefs.getHeightCm(true)
        // Weight in kg comes first and height in cm second, the same order showReading takes.
        return Pair(weight, height)
    }

    override fun openBpScreen(activity: BPNavActivity) {
        AppHelper.decodeString("", "")
        ReminderManager.scheduleReminder(activity)
        ReminderScheduler.schedulePeriodicWork(activity)
    }

}
