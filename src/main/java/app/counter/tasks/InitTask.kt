package app.counter.tasks

import com.google.android.pedometer.service.CounterService
import kotlinx.coroutines.delay

class InitTask(private val service: CounterService) {
    suspend fun execute() {
        // Waits 100 ms, then saves the current step info with both flags true.
        delay(100)
        service.saveStepInfoToDb(service.requireStepInfo(), true, true)
    }
}
