// Stand-in for kotlinx.coroutines' BuildersKt under a compiled name: launch$default (mask 1 context, 2 start) and
// runBlocking$default (the one-argument launch).
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object AdPrefs {
    /**
     * A null context or start gets the default here, while the library's launch$default throws on
     * null.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    fun <T> launch(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)
}
