/*
 * Cancels alarm 11 and sets it again for 1800000 ms, which is 30 minutes, using the service as
 * context.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import app.pedometer.PedometerController
import app.pedometer.ReminderScheduler
import com.google.android.pedometer.service.CounterService

class DelayCheckAliveTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        ReminderScheduler.cancelAlarm(11, service)
        val pref = PedometerController.todaySteps
        ReminderScheduler.setAlarm(service, 11, 1800000)
    }
}
