/*
 * Calls refreshSteps(0, 0) on the counter service, then resets its reminders through
 * ReminderScheduler.
 */
package com.google.android.pedometer.service

import app.pedometer.ReminderScheduler

class StopCounterCoroutine(private val service: CounterService) {
    fun execute() {
        service.refreshSteps(0, 0)
        ReminderScheduler.resetReminder(service)
    }
}
