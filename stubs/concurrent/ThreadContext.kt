// Stand-in for kotlinx.coroutines' thread context functions (internal in the served library): the context's
// ThreadContextElements are set on the current thread for a resume and put back afterwards.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContext {
    @JvmField
    val NO_THREAD_ELEMENTS = Any()

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val previous = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = element as ThreadContextElement<Any?>
                previous.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        return if (previous.isEmpty()) NO_THREAD_ELEMENTS else previous
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        @Suppress("UNCHECKED_CAST")
        val previous = oldState as List<Pair<ThreadContextElement<Any?>, Any?>>
        for (i in previous.indices.reversed()) {
            previous[i].first.restoreThreadContext(context, previous[i].second)
        }
    }
}
