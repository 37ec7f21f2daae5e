package app.counter.tasks

import com.google.android.pedometer.service.CounterService

class UpdateForceMarkByTask(private val service: CounterService) {
    fun execute() {
        // Refreshes with both arguments zero, as DbSaveTask does after saving.
        service.refreshSteps(0, 0)
    }
}
