/*
 * A coroutine tied to one thread. unparkWaiter wakes that thread with LockSupport.unpark unless it
 * is called on that same thread.
 */
package app.support

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadUnparkingTask<T>(
    context: CoroutineContext,
    @JvmField val thread: Thread,
    @JvmField val eventLoop: ThreadLoop?
) : BaseCoroutine<T>(context, true) {

    public override fun unparkWaiter(state: Any?) {
        val currentThread = Thread.currentThread()
        // On its own thread the caller is running, not parked, so unparking is skipped.
        if (currentThread != thread) {
            LockSupport.unpark(thread)
        }
    }

}
