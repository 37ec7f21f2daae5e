// Stand-in for kotlinx.coroutines' updateUndispatchedCompletion (internal in the served library). Only the
// library's own undispatched coroutines carry its marker, so none is found from here.
package support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    @JvmStatic
    fun updateUndispatchedCompletion(
        continuation: Continuation<*>,
        context: CoroutineContext,
        oldValue: Any?
    ): UndispatchedCompletion? = null

    class UndispatchedCompletion {
        fun clearThreadContext(): Boolean = true
    }
}
