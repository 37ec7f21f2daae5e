// Stand-in for WorkManager's CancelWorkRunnable.forName under the obfuscated name the code uses; it
// runs the real one.
package workutils

import androidx.work.impl.utils.CancelWorkRunnable
import workimpl.WorkManagerHolder

class CancelByNameRunnable(
    private val workManager: WorkManagerHolder,
    private val name: String,
    private val allowReschedule: Boolean
) : Runnable {
    override fun run() {
        CancelWorkRunnable.forName(name, workManager.impl, allowReschedule).run()
    }
}
