package stepcount

import app.pedometer.StepCounter

/**
 * Holds a step count and time span that adjustFallback changes in place, together with the counter
 * reading they came from.
 */
internal data class StepCostInfo(var step: Long, var ms: Long, val info: StepCounter.StepStats?)
