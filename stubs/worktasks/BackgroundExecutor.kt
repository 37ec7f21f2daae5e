// Stand-in for WorkManager's task executor under the obfuscated name the code uses; execute hands
// the runnable to the real executor's background thread.
package worktasks

import androidx.work.impl.utils.taskexecutor.TaskExecutor

class BackgroundExecutor(private val executor: TaskExecutor) {
    fun execute(runnable: Runnable) {
        executor.executeOnBackgroundThread(runnable)
    }
}
