// Stand-in for compiled library helpers under the obfuscated name al.g2_2 (only the members called): a packed
// Offset, the owner's lifecycleScope (J; d launches on it) and an activity start with extras (O).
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
    // Offset(x, y), packed
    @JvmStatic
    fun g(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    class Scope(val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun d(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }

    @JvmStatic
    fun J(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    @JvmStatic
    fun O(context: Context, cls: Class<*>, extras: Array<Pair<String, Any?>>) =
        ActivityLauncher.start(context, cls, *extras)
}
