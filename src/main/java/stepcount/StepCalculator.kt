/*
 * Defines what a step calculator must provide. calculate turns a counter reading into a step
 * increment, adjustSteps checks a step and time pair, and holder receives logs and results.
 * StepCalcUtil holds the logic both calculators share. computeSteps wraps the pair in a
 * StepCostInfo, runs the calculator's adjustSteps on it, and reports the outcome to the holder.
 * adjustFallback is the speed check each shown calculator delegates to. It changes the
 * StepCostInfo in place and may update data.cacheSaveSpeed.
 */
package stepcount

import android.util.Log
import app.service.counter.StepRecorder
import app.pedometer.StepCounter

internal interface StepCalculator {
    fun calculate(counter: StepCounter.StepStats, data: StepState): Int
    fun adjustSteps(costInfo: StepCostInfo, data: StepState, eventName: String): Boolean
    val holder: StepRecorder

    object StepCalcUtil {

        /**
         * Returns 0 when no pair is given and -2 when adjustSteps rejects the pair. Otherwise it
         * returns the adjusted step count after passing the count, the counter cost, the adjusted
         * time and the saved wall-clock time to the holder.
         */
        fun computeSteps(calculator: StepCalculator, steps: Pair<Int, Long>?, counter: StepCounter.StepStats, data: StepState): Int {
            val hardSaveDateTime = data.hardSaveDateTime
            var hardStep = 0
            if (steps != null) {
                val rawSteps = steps.first
                val rawMs = steps.second
                val costInfo = StepCostInfo(rawSteps.toLong(), rawMs, counter)
                if (!calculator.adjustSteps(costInfo, data, "硬件计步"))
                    return -2
                hardStep = costInfo.step.toInt()
                val left = costInfo.ms
                calculator.holder.recordSteps(hardStep, counter.cost, left, hardSaveDateTime)
            }
            return hardStep
        }

        /**
         * Checks the time spent on the given steps against plausible walking speeds.
         * Too-fast steps first get the remaining real time added; if that is not enough
         * they are dropped and false is returned.
         */
        fun adjustFallback(calculator: StepCalculator, costInfo: StepCostInfo, data: StepState, eventName: String): Boolean {
            // Without counter info, both extra costs stay 0, so no extra time is ever added.
            val fInfo = costInfo.info
            var counterCost = 0
            var realCost = 0
            if (fInfo != null) {
                counterCost = fInfo.endTime
                realCost = fInfo.speed
            }

            var cacheSpeed = data.cacheSaveSpeed
            val factor = 1500f
            // The cached speed is capped at 1500 ms per step, the same bound as maxCost. A
            // too-slow span is therefore never replaced by something slower than the limit.
            if (cacheSpeed > factor)
                cacheSpeed = factor

            // Move the counter's own cost into the measured time first.
            if (counterCost > 0) {
                Log.d("NOW_TEST", "0 step ${costInfo.step} fallback from ${costInfo.ms} with $counterCost")
                costInfo.ms = costInfo.ms.plus(counterCost)
                realCost = realCost.minus(counterCost)
            }

            var kept = true
            // Per-step bounds: a span over 1500 ms per step is too slow, and 50 ms per step or
            // less is over 20 steps per second. For 30 steps that gives maxCost 45000 and minCost
            // 1500.
            val maxCost = 1500 * costInfo.step
            val minCost = 50 * costInfo.step
            val minCostTime = 200
            // The loop repeats only after realCost has been added and set to 0. A second too-fast
            // match therefore drops the steps, and the loop never runs more than two passes.
            loop@while (true) {
                when {
                    // Fallback to cache_save_speed.
                    costInfo.ms > maxCost -> {
                        // A too-slow span is replaced by the cached speed times the steps. For
                        // example, 10 steps over 20000 ms with a cached speed of 550 becomes 5500
                        // ms.
                        costInfo.ms = (cacheSpeed * costInfo.step).toInt().toLong()
                        break@loop
                    }
                    // More than 20 steps per second.
                    costInfo.ms <= minCost && costInfo.step > 20 -> {
                        // Fallback to real.
                        if (realCost > 0) {
                            // The remaining real time is added only once, and the bounds are then
                            // checked again.
                            costInfo.ms = costInfo.ms.plus(realCost)
                            Log.d("NOW_TEST", "1 step ${costInfo.step} fallback to total as ${costInfo.ms}")
                            realCost = 0
                            continue@loop
                        }

                        // Nothing left to add, drop the steps.
                        calculator.holder.recordEvent(eventName, "每秒大于20步")
                        calculator.holder.recordMessage("$eventName Drop step ${costInfo.step} ms ${costInfo.ms}")
                        costInfo.step = 0
                        costInfo.ms = 0
                        kept = false
                        break@loop
                    }
                    // More than 1000 steps at over 5 steps per second.
                    costInfo.ms < minCostTime * costInfo.step && costInfo.step > 1000 -> {
                        // Fallback to real.
                        if (realCost > 0) {
                            costInfo.ms = costInfo.ms.plus(realCost)
                            Log.d("NOW_TEST", "2 step ${costInfo.step} fallback to total as ${costInfo.ms}")
                            realCost = 0
                            continue@loop
                        }

                        // Nothing left to add, drop the steps.
                        calculator.holder.recordEvent(eventName, "大步数每秒大于5步")
                        calculator.holder.recordMessage("$eventName Drop one time steps ${costInfo.step} ms ${costInfo.ms}")
                        costInfo.step = 0
                        costInfo.ms = 0
                        kept = false
                        break@loop
                    }
                    // Few steps: blend their speed into the cached speed.
                    costInfo.step < 10 && costInfo.ms > minCost -> {
                        // This weighted mean counts the cached speed as worth 100 steps. For
                        // example, with a cached speed of 550 and 5 steps in 4000 ms, the result
                        // is (55000 + 4000) / 105 ≈ 561.9.
                        cacheSpeed = (100f * cacheSpeed + costInfo.ms.toFloat()) / (100f + costInfo.step.toFloat())
                        data.cacheSaveSpeed = cacheSpeed
                        break@loop
                    }
                }
                // When no case matches, the pair is kept as it is.
                break@loop
            }

            Log.d("NOW_TEST", "cache_save_speed $cacheSpeed")
            // Returns false only when the steps were dropped.
            return kept
        }
    }
}
