/*
 * Waits 100 ms, then saves the service's current step info to the database with both boolean
 * options set to true.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class InitTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        delay(100)
        service.saveStepInfoToDb(service.requireStepInfo(), true, true)
    }
}
