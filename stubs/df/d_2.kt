// Stand-in for Firebase Remote Config's ConfigCacheClient under its compiled name: nothing is cached, so the
// config task ends with no container.
package df

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class d_2 {
    fun b(): Task<e_2> = Tasks.forResult(null)
}
