// Stand-in for kotlinx.coroutines' Job as the app's build names it: the context key of the served Job.
package support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object CoroutineJob {
    @JvmField
    val Key: CoroutineContext.Key<Job> = Job
}
