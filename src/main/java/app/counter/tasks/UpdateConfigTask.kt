package app.counter.tasks

import com.google.android.pedometer.service.CounterService

class UpdateConfigTask(private val service: CounterService) {
    fun execute() {
        // The same call as the re-register retry, but with no wait first.
        CounterService.loadAndRegisterReceiver(service, false)
    }
}
