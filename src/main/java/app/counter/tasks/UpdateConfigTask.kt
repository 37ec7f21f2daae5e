/*
 * Coroutine task that reloads and registers the service's receiver with the flag false, the same
 * call CheckReRegisterTask makes without waiting.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService

class UpdateConfigTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        service.loadAndRegisterReceiver(false)
    }
}
