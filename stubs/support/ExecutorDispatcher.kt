// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl as the app's build names it: a dispatcher that
// runs each block on the executor.
package support

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }
}
