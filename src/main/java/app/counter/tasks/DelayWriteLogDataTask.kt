package app.counter.tasks

import kotlinx.coroutines.CoroutineScope
import app.pedometer.AdIdResolver
import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class DelayWriteLogDataTask(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Poll until the log data is ready, then hand it over for writing
        while (!service.softLog.shouldFlush()) {
            // Rechecks every 5 s, with no limit, until ready or the coroutine is cancelled.
            delay(5000)
        }
        AdIdResolver.getInstance().writeLogData(service.softLog.flush())
    }
}
