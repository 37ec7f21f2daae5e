/*
 * When a soft step counter exists, flushes any unflushed steps, starts a new pending StepInfo
 * stamped with the current time, clears the flushed flag and restarts the soft counter. With no
 * soft step counter nothing runs and nothing is logged.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.model.StepInfo
import com.google.android.pedometer.service.CounterService

class DelayCheckScreenOffSoftTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        val isSensorSoftAvailable = service.softStepCounter?.let { softCounter ->
            val pref = service.sensitivityLevel - 1
            if (!softCounter.getFlushed()) {
                softCounter.flushSteps(0)
            }
            softCounter.setPendingSteps(StepInfo(softCounter.getHolder().getCounterService(), System.currentTimeMillis()))
            softCounter.setFlushed(false)
            service.softCounter?.start(pref)
        }
        // The let block yields whatever start returns, or null when either counter is null; only a
        // true result writes the log.
        if (isSensorSoftAvailable == true) {
            service.writeLog("Screen Soft Start")
        }
    }
}
