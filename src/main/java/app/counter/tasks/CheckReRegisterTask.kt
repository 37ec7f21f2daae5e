package app.counter.tasks

import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class CheckReRegisterTask(private val service: CounterService) {
    suspend fun execute() {
        val delay = service.getRegisterRetryDelay()
        // Waits for the service's retry delay in milliseconds before re-registering the receiver.
        delay(delay)
        CounterService.loadAndRegisterReceiver(service, false)
    }
}
