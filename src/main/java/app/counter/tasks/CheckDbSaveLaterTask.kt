/*
 * Coroutine task that waits 10000 ms, then calls updateStepInfo on the service with both counts
 * zero and the flag false.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class CheckDbSaveLaterTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking the task just runs execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        delay(10000)
        service.updateStepInfo(0, 0, false)
    }
}
