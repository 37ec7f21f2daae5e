/*
 * Adapts CounterService.logNowSteps into a suspend (CoroutineScope) -> Unit block that can be
 * passed to launch.
 */
package com.google.android.pedometer.service

import kotlinx.coroutines.CoroutineScope

class LogNowStepsCoroutine(private val service: CounterService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        service.logNowSteps()
    }
}
