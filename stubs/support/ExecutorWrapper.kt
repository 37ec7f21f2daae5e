// Stand-in for kotlinx.coroutines' DispatcherExecutor as the app's build names it: an Executor over a dispatcher.
package support

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorWrapper(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, command)
    }
}
