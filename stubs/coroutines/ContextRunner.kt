// Stand-in for kotlinx.coroutines' runBlocking as the app's build names it: runs the block in the given context and
// waits for its result.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object ContextRunner {
    @JvmStatic
    fun <T> runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = runBlocking(context) { block(this) }
}
