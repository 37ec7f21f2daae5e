/*
 * Cancels alarm 12 and sets job 12 for 60000 ms through ReminderScheduler, logging which path was
 * taken. Both branches schedule the same job with the same delay; only the log text differs.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.pedometer.PedometerController
import app.pedometer.ReminderScheduler
import com.google.android.pedometer.service.CounterService

class DelayCheckAliveFreqTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        ReminderScheduler.cancelAlarm(12, service)
        // Hard path needs isStepCounterSensor to be exactly true, so a null result goes to the
        // soft path, plus either no soft counter or a disabled wake lock holder.
        if (service.isStepCounterSensor() == true && (service.softStepCounter == null || service.wakeLockHolder.getEnabled() == false)) {
            val pref = PedometerController.todaySteps
            Log.d("CounterService", "delayCheckAliveFreq hard ${true}")
            ReminderScheduler.setJob(service, 12, 60000)
            return
        }
        val pref = PedometerController.todaySteps
        Log.d("CounterService", "delayCheckAliveFreq soft ${true}")
        ReminderScheduler.setJob(service, 12, 60000)
    }
}
