/*
 * Forwards a coroutine's completion to the future held in callback. A cancellation cancels the
 * future, any other throwable fails it, and normal completion sets it to deferred's value. Each
 * branch marks callback done first. It then clears tag, future and cancellationFuture only when
 * the delegate call returns true.
 */
package app.async

import app.support.DeferredResult
import futures.CancellableState
import java.util.concurrent.CancellationException

class DeferredCompletionHandler(
    val callback: CancellableState<Any>,
    val deferred: DeferredResult<Any?>
) : (Throwable?) -> Unit {
    // 把协程的完成结果（取消、异常或值）转交给 future
    override fun invoke(p1: Throwable?) {
        if (p1 != null) {
            if (p1 is CancellationException) {
                callback.done = true
                val future = callback.future
                if (future != null) {
                    if (future.delegate.cancel(true)) {
                        callback.tag = null
                        callback.future = null
                        callback.cancellationFuture = null
                    }
                }
            } else {
                // Any throwable other than a cancellation is passed through unchanged as the
                // future's exception.
                callback.done = true
                val future = callback.future
                if (future != null) {
                    if (future.delegate.setException(p1)) {
                        callback.tag = null
                        callback.future = null
                        callback.cancellationFuture = null
                    }
                }
            }
        } else {
            // The value is read only on normal completion, when p1 is null.
            val value = deferred.getValue()
            callback.done = true
            val future = callback.future
            if (future != null) {
                if (future.delegate.set(value)) {
                    callback.tag = null
                    callback.future = null
                    callback.cancellationFuture = null
                }
            }
        }

    }
}
