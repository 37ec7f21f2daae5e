/*
 * Coroutine task that only delegates to the service's reRegisterIfNeeded and adds no delay of its
 * own.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService

class DelayCheckReRegisterListenersTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        service.reRegisterIfNeeded()
    }
}
