/*
 * Coroutine task that calls the service's refreshSteps with both arguments zero, the same call
 * DbSaveTask ends with.
 */
package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import com.google.android.pedometer.service.CounterService

class UpdateForceMarkByTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        service.refreshSteps(0, 0)
    }
}
