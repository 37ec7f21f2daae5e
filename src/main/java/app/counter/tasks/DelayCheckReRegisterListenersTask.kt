package app.counter.tasks

import com.google.android.pedometer.service.CounterService

class DelayCheckReRegisterListenersTask(private val service: CounterService) {
    fun execute() {
        // The service decides whether to re-register; this task just triggers that check.
        CounterService.reRegisterIfNeeded(service)
    }
}
