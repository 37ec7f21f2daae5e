/*
 * Keys coroutine jobs by integer id in a map supplied by the implementing class, holding each only
 * through a WeakReference. cancelLaunchOn restarts work: it cancels any job stored under the id
 * and launches a replacement. triggerLaunchOn refuses while the stored job is still active. Both
 * may wait delay milliseconds before running the block, and launch nothing when scope is null.
 */
package app.service.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

interface JobHost {
    fun getJobs(): HashMap<Int, WeakReference<Job>>

    fun cancelLaunchOn(scope: CoroutineScope?, id: Int, delay: Long, block: suspend CoroutineScope.() -> kotlin.Unit) =
        JobLauncher.cancelLaunchOn(this, scope, id, delay, block)

    fun triggerLaunchOn(scope: CoroutineScope?, id: Int, delay: Long, block: suspend CoroutineScope.() -> kotlin.Unit): Boolean =
        JobLauncher.triggerLaunchOn(this, scope, id, delay, block)
    companion object JobLauncher {
        private class CancelLaunchCoroutine(private val delay: Long, private val block: suspend CoroutineScope.() -> kotlin.Unit) {
            suspend fun run(scope: CoroutineScope) {
                if (delay > 0) kotlinx.coroutines.delay(delay)
                block.invoke(scope)
            }
        }

        private class TriggerLaunchCoroutine(private val delay: Long, private val block: suspend CoroutineScope.() -> kotlin.Unit) {
            suspend fun run(scope: CoroutineScope) {
                if (delay > 0) kotlinx.coroutines.delay(delay)
                block.invoke(scope)
            }
        }

        // Cancels the job stored under id, then launches a new one in its place
        fun cancelLaunchOn(host: JobHost, scope: CoroutineScope?, id: Int, delay: Long, block: suspend CoroutineScope.() -> kotlin.Unit) {
            host.getJobs()[id]?.get()?.cancel(null)
            scope?.also {
                // The delay runs inside the launched job, so a cancel during the wait skips the
                // block entirely; with a null scope the old job is still cancelled.
                val job = it.launch { CancelLaunchCoroutine(delay, block).run(this) }
                host.getJobs()[id] = WeakReference(job)
            }
        }

        // Launches only when no active job is stored under id
        fun triggerLaunchOn(
            host: JobHost, scope: CoroutineScope?, id: Int, delay: Long, block: suspend CoroutineScope.() -> kotlin.Unit
        ): Boolean {
            // A cleared weak reference or a finished job counts as free; with a null scope the
            // method still returns true even though nothing is launched.
            if (host.getJobs()[id]?.get()?.isActive == true) return false
            scope?.also {
                val job = it.launch { TriggerLaunchCoroutine(delay, block).run(this) }
                host.getJobs()[id] = WeakReference(job)
            }
            return true
        }
    }
}
