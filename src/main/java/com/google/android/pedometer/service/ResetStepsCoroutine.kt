/*
 * Replaces the counter service's step record with a new StepInfo built from the steps value, then
 * saves it and clears SpeedUtils' recent steps and speed. Finally it notifies listeners with
 * zeroed values and logs the reset. A steps value of 0 does nothing.
 */
package com.google.android.pedometer.service

import com.google.android.pedometer.model.StepInfo
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import app.pedometer.SpeedUtils

class ResetStepsCoroutine(private val service: CounterService, private val steps: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        if (steps == 0) return
        // Read before setStepInfo so that the weight and its timestamp can be copied onto the new
        // record.
        val metricWeight = service.requireStepInfo().metricWeight
        val weightTimeStamp = service.requireStepInfo().weightTimeStamp
        service.setStepInfo(StepInfo(service, -1L, steps.toLong(), null))
        service.requireStepInfo().setMetricWeight(metricWeight, weightTimeStamp)
        service.requireStepInfo().timeStamp = System.currentTimeMillis()
        service.saveStepInfoToDb(service.requireStepInfo(), false, false)
        SpeedUtils.recentSteps.clear()
        SpeedUtils.speed = 0.0
        service.notifyOtherSteps(0, HashMap(), 0, 0.0, 0.0, false)
        service.writeLog("reset Step")
    }
}
