// Stand-in for kotlinx.coroutines' CompletedExceptionally (internal in the served library): a failure as a state.
package support

class CompletionState(handled: Boolean, @JvmField val cause: Throwable) {
    @JvmField
    var handled = handled
}
