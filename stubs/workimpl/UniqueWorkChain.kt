// Stand-in for WorkManager's WorkContinuationImpl (a unique work chain) under the obfuscated name the
// code uses; enqueue hands on to the real one.
package workimpl

import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkContinuationImpl
import androidx.work.o_2

class UniqueWorkChain(
    private val workManager: WorkManagerHolder,
    private val name: String,
    private val policy: ExistingWorkPolicy,
    private val requests: List<o_2>
) {
    fun enqueue() {
        WorkContinuationImpl(workManager.impl, name, policy, requests.map { it.request }).enqueue()
    }
}
