// Stand-in for WorkManager's WorkManagerImpl under the obfuscated name the code uses; it hands on
// to the real androidx.work.impl.WorkManagerImpl.
package workimpl

import android.content.Context
import androidx.work.impl.WorkManagerImpl
import worktasks.BackgroundExecutor

class WorkManagerHolder(val impl: WorkManagerImpl) {
    val taskExecutor: Any
        get() = BackgroundExecutor(impl.workTaskExecutor)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerHolder = WorkManagerHolder(WorkManagerImpl.getInstance(context))
    }
}
