// Stand-in for the compiled lifecycle-scope and activity-start helpers as the app's build names them (obfuscated
// `al.g2`): J is the owner's lifecycleScope (d launches on it), O starts an activity with extras.
package al

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.support.ActivityLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object g2_2 {
    class Scope(val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun d(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }

    @JvmStatic
    fun J(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    @JvmStatic
    fun O(context: Context, cls: Class<*>, extras: Array<Pair<String, Any?>>) =
        ActivityLauncher.start(context, cls, *extras)
}
