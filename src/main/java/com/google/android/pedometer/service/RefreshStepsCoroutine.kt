/*
 * Passes the counter service's current total steps and calories to
 * PedometerController.startNotificationService, with true as the final argument.
 */
package com.google.android.pedometer.service

import app.pedometer.PedometerController

class RefreshStepsCoroutine(private val service: CounterService) {
    fun execute() {
        PedometerController.todaySteps
        PedometerController.startNotificationService(
            service, service.requireStepInfo().totalSteps,
            service.requireStepInfo().totalCalorie, true
        )
    }
}
