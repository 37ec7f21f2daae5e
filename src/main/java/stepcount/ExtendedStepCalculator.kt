/*
 * Turns a hardware counter reading into the number of steps taken since the saved point in
 * StepState. It first decides whether the reading counts as new steps. It then derives a time span
 * for them, which data.maxMs may shorten. The step and time pair goes to
 * StepCalcUtil.computeSteps. On any non-negative result, the current elapsed time, wall-clock time
 * and counter level become the new saved point. Unlike TimeStepCalculator, it can also accept a
 * reading that is not newer, as long as its cost covers at least 100 ms per step.
 */
package stepcount

import android.os.SystemClock
import android.util.Log
import app.service.counter.StepRecorder
import app.pedometer.StepCounter

internal class ExtendedStepCalculator(
        override val holder: StepRecorder
) : StepCalculator {

    override fun calculate(counter: StepCounter.StepStats, data: StepState): Int {
        val curTimer = SystemClock.elapsedRealtime()
        val curRealTimer = System.currentTimeMillis()
        var hardSaveTimer = data.hardSaveTime
        var hardSaveStep = data.hardSaveStep
        val hardSaveDateTimer = data.hardSaveDateTime
        var hardStep = 0
        Log.d("TEST", "step ${counter.level}, last $hardSaveStep, ms ${counter.cost}, e now $curTimer, e saved $hardSaveTimer, t now $curRealTimer, t save $hardSaveDateTimer, max ${data.maxMs}")
        holder.recordMessage("step ${counter.level}, last $hardSaveStep, ms ${counter.cost}, e now $curTimer, e saved $hardSaveTimer, t now $curRealTimer, t save $hardSaveDateTimer, max ${data.maxMs}")
        // Long.MAX_VALUE is the default loadState uses when no saved time exists, so no elapsed
        // time can be later than it.
        val firstTime = hardSaveTimer == Long.MAX_VALUE

        // A reading counts when elapsed time has moved past the saved time, or equals it with a
        // positive cost. The counter level must also be above the saved step.
        var activatedStep = (curTimer > hardSaveTimer) || (curTimer == hardSaveTimer && counter.cost > 0)
        activatedStep =
                activatedStep && counter.level > hardSaveStep
        if (!activatedStep) {
            // A negative steps value returns -1 before computeSteps runs, so the saved point is
            // left untouched.
            if (counter.steps < 0) {
                holder.recordMessage("drop ${counter.steps}")
                return -1
            } else if (counter.level != hardSaveStep && !firstTime) {
                // Counter below the saved step: count from zero.
                if (counter.level < hardSaveStep) {
                    // The counter is treated as restarted, so the whole current level counts as
                    // new steps.
                    hardSaveTimer = 0
                    hardSaveStep = 0
                }
                var nextStep = counter.level - hardSaveStep
                var body = false
                if (counter.cost <= 0) {
                    // With no cost, the wall-clock gap since the last save is written into
                    // counter.cost. The steps are accepted when they average over 100 ms each. For
                    // example, 50 steps over a 10000 ms gap gives 5000 < 10000, so they are
                    // accepted.
                    if (hardSaveDateTimer < curRealTimer && nextStep * 100 < (curRealTimer - hardSaveDateTimer).toInt().apply { counter.cost = this }) {
                        body = true
                    }
                    if (!body)
                        // Otherwise the cost becomes the current elapsed-realtime value, and the
                        // same 100 ms per step check below decides.
                        counter.cost = curTimer.toInt()
                }
                if (!body && (counter.cost > 0 && nextStep * 100 < counter.cost))
                    body = true
                activatedStep = body
            }
        }

        var steps: Pair<Int, Long>? = null
        if (activatedStep) {
            val curStep = counter.level - hardSaveStep
            var curMs = counter.cost.toLong()
            if (curMs <= 0)
                // Without a cost, the span is the elapsed time since the saved time. After a reset
                // that saved time is 0, so the span is the full elapsed time.
                curMs = curTimer - hardSaveTimer
            if (data.maxMs > 0) {
                // maxMs only replaces the span when it allows under 10 steps per second and is
                // shorter than the span. If maxMs exceeds 450000 and the cached per-step speed
                // times counter.steps, that cached estimate is used instead.
                if (data.maxMs > curStep * 100 && data.maxMs < curMs) {
                    val baseSpeed = 450000f
                    if (data.maxMs > baseSpeed && data.maxMs > data.cacheSaveSpeed * counter.steps)
                        curMs = (data.cacheSaveSpeed * counter.steps).toLong()
                    else
                        curMs = data.maxMs
                }
                // maxMs is cleared once it has been checked, so it affects at most one reading.
                data.maxMs = -1 // Reset
            }
            steps = curStep to curMs
        }

        hardStep = StepCalculator.StepCalcUtil.computeSteps(this, steps, counter, data)
        // The saved point also advances when computeSteps returns 0. A reading that added no steps
        // still becomes the baseline for the next one.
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
