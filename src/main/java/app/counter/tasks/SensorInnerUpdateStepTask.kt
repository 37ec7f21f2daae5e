/*
 * Coroutine task that carries one StepCounter.StepStats value and, when run, hands it to the
 * service's updateStepType.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import app.pedometer.StepCounter
import com.google.android.pedometer.service.CounterService

class SensorInnerUpdateStepTask(private val service: CounterService, private val update: StepCounter.StepStats) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        service.updateStepType(update)
    }
}
