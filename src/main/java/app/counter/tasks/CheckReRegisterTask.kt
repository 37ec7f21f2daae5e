/*
 * Coroutine task that sleeps for the service's registerRetryDelay, then reloads and registers the
 * receiver with the flag false.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class CheckReRegisterTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The delay is read when execute runs, not when the task is built, so the current value is
        // used.
        val delay = service.registerRetryDelay.toLong()
        delay(delay)
        service.loadAndRegisterReceiver(false)
    }
}
