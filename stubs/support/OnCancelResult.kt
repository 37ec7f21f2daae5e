// Stand-in for kotlinx.coroutines' CompletedWithCancellation (internal in the served library): a resumed value with
// the handler to call if it is dropped by a cancellation.
package support

class OnCancelResult(
    @JvmField val onCancellation: (Throwable) -> Unit,
    @JvmField val result: Any?
)
