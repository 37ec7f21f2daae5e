// Stand-in for a Firebase internal continuation under its compiled name: kind 2 is FirebaseRemoteConfig's
// activate step, which with no store to copy into ends with false.
package wb

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class j_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) :
    Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = Tasks.forResult(false)
}
