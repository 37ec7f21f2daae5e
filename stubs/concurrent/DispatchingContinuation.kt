// Stand-in for kotlinx.coroutines' DispatchedContinuation (internal in the served library) as the app's build names
// it: a continuation with the dispatcher that resumes it, and the state it carries when it runs as a task.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package concurrent

import continuations.ContinuationHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.handleCoroutineException
import support.CompletionState
import support.OnCancelResult

class DispatchingContinuation(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<Any?>
) : ContinuationHandle, Runnable {
    @JvmField
    var state: Any? = null

    @JvmField
    var resumeMode = 0

    @JvmField
    val countOrElement: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result)
    }

    /** A resumed value that is dropped because its job was cancelled gets its cancellation handler. */
    fun cancelCompletedResult(takenState: Any?, cause: Throwable) {
        if (takenState is OnCancelResult) {
            takenState.onCancellation(cause)
        }
    }

    fun handleFatalException(exception: Throwable, finallyException: Throwable?) {
        if (finallyException != null) exception.addSuppressed(finallyException)
        handleCoroutineException(context, exception)
    }

    override fun run() {
        val taken = state
        state = null
        when (taken) {
            is CompletionState -> continuation.resumeWith(Result.failure(taken.cause))
            is OnCancelResult -> continuation.resumeWith(Result.success(taken.result))
            else -> continuation.resumeWith(Result.success(taken))
        }
    }
}
