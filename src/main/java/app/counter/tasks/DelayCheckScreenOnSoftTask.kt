/*
 * Waits 500 ms, then flushes the soft step counter's steps if one exists and it is not already
 * flushed; otherwise it does nothing.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class DelayCheckScreenOnSoftTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        delay(500)
        val offScreenStepCounter = service.softStepCounter
        offScreenStepCounter?.let { offScreenStepCounter2 ->
            if (!offScreenStepCounter2.getFlushed()) {
                offScreenStepCounter2.flushSteps(0)
            }
        }
    }
}
