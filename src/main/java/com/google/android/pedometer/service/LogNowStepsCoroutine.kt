package com.google.android.pedometer.service

class LogNowStepsCoroutine(private val service: CounterService) {
    /**
     * Runs synchronously on the caller's thread. All work is in logNowSteps.
     */
    fun execute() {
        service.logNowSteps()
    }
}
