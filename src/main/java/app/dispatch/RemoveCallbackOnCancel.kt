/*
 * Cancellation hook that removes its pending task from the owner's handler.
 */
package app.dispatch

class RemoveCallbackOnCancel(
    val owner: HandlerDispatcher,
    val callback: DispatchTask
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        owner.handler.removeCallbacks(callback)
    }
}
