/*
 * Merges a pending StepInfo from a shared reference into the service's current one, installs it,
 * then forces a refresh, logs a summary and refreshes steps.
 */
package app.counter.tasks

import com.google.android.pedometer.model.StepInfo
import com.google.android.pedometer.service.CounterService
import kotlin.jvm.internal.Ref

fun interface DbSaveTask {
    fun execute()

    class Impl(
        val stepInfoRef: Ref.ObjectRef<StepInfo>,
        val service: CounterService
    ) : DbSaveTask {
        override fun execute() {
            // An empty reference skips the merge, but the flag, log and refreshSteps below still
            // run.
            stepInfoRef.element?.let {
                it.mergeHour(service.requireStepInfo())
                service.setStepInfo(it)
            }
            // Set before refreshSteps runs, so the flag is already in place for that call.
            service.forceRefresh = true
            service.writeLog(service.requireStepInfo().toSummaryString())
            service.refreshSteps(0, 0)
        }
    }
}
