// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (obfuscated): the future it completes
// (a CompletableFuture here), its tag and cancellation future.
package futures

import java.util.concurrent.CompletableFuture

class CancellableState<T> {
    @JvmField
    var tag: Any? = null

    @JvmField
    var future: SafeFuture<T>? = null

    @JvmField
    var cancellationFuture: Any? = null

    @JvmField
    var done = false

    class SafeFuture<T>(@JvmField val delegate: Resolvable<T>)

    class Resolvable<T> : CompletableFuture<T>() {
        fun set(value: T?): Boolean = complete(value)

        fun setException(t: Throwable): Boolean = completeExceptionally(t)
    }
}
