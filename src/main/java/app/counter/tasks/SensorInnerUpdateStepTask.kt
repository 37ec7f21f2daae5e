package app.counter.tasks

import app.pedometer.StepCounter
import com.google.android.pedometer.service.CounterService

class SensorInnerUpdateStepTask(private val service: CounterService, private val update: StepCounter.StepUpdate) {
    fun execute() {
        // Passes the update captured at construction to the service's hardware-step handling.
        service.processHardStep(update)
    }
}
