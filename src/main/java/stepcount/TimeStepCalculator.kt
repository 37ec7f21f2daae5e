/*
 * A simpler counterpart of ExtendedStepCalculator. It counts steps only when elapsed time has
 * moved forward and the counter level has risen above the saved step. The time span comes from the
 * counter's cost, or else from the elapsed gap. The pair then goes through the same computeSteps
 * and adjustFallback path, and the saved point is updated the same way. A reading that is not
 * newer yields 0 steps but still becomes the baseline. A negative steps value returns -1 and
 * leaves the saved point unchanged.
 */
package stepcount

import android.os.SystemClock
import app.service.counter.StepRecorder
import app.pedometer.StepCounter

internal class TimeStepCalculator(
        override val holder: StepRecorder
) : StepCalculator {

    override fun calculate(counter: StepCounter.StepStats, data: StepState): Int {
        val curTimer = SystemClock.elapsedRealtime()
        val curRealTimer = System.currentTimeMillis()
        val hardSaveTimer = data.hardSaveTime
        val hardSaveStep = data.hardSaveStep
        var hardStep = 0

        var activatedStep = (curTimer > hardSaveTimer) || (curTimer == hardSaveTimer && counter.cost > 0)
        activatedStep =
                activatedStep && counter.level > hardSaveStep
        if (!activatedStep) {
            if (counter.steps < 0) {
                holder.recordMessage("drop ${counter.steps}")
                return -1
            }
        }

        var steps: Pair<Int, Long>? = null
        if (activatedStep) {
            val curStep = counter.level - hardSaveStep
            var curMs = counter.cost.toLong()
            if (curMs <= 0)
                // For example, with a saved time of 10000, a current time of 13000 and no cost,
                // the span is 3000 ms.
                curMs = curTimer - hardSaveTimer
            steps = curStep to curMs
        }

        hardStep = StepCalculator.StepCalcUtil.computeSteps(this, steps, counter, data)
        if (hardStep >= 0) {
            data.hardSaveTime = curTimer
            data.hardSaveDateTime = curRealTimer
            data.hardSaveStep = counter.level
        }
        return hardStep
    }

    override fun adjustSteps(costInfo: StepCostInfo, data: StepState, eventName: String): Boolean =
            StepCalculator.StepCalcUtil.adjustFallback(this, costInfo, data, eventName)
}
