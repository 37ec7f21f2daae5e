/*
 * Sends URL and `circular` requests over a channel opened on the given messenger queue, using one
 * codec shared through the companion. `enqueue` sends from the calling thread.
 * `enqueueOnMainThread` sends directly on the main looper and otherwise posts a kind-0 ImageTask
 * that does the same send there. `postMessage` posts a TripleArgRunnable to `mainHandler`.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import app.tasks.TripleArgRunnable
import app.telemetry.AppHelper

class TaskDispatcher(queue: qj.a_2) {

    companion object {
        /**
         * One lazy instance serves every TaskDispatcher; both `codec` and QueueProvider.getQueue
         * read it.
         */
        @JvmField
        val queueProvider = lazy { bk.k_2() }

        /** The codec of the app's channels. */
        @JvmStatic
        val codec: bk.f<Any?>
            get() = QueueProvider.getQueue()
    }

    @JvmField
    val queue: bk.c_2 = queue

    @JvmField
    val mainHandler: Handler

    init {
        AppHelper.decodeString("", "")
        // Bound to the main looper, so work posted to it runs on the main thread whichever thread
        // built the dispatcher.
        this.mainHandler = Handler(Looper.getMainLooper())
    }

    fun enqueue(url: String, circular: Boolean, callback: () -> Unit) {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        val ch = AppHelper.decodeString("", "")
        val q = QueueProvider.getQueue()
        val channel = bk.b(this.queue, ch, q, null)
        // This path wraps the callback with CallbackAdapter code 1, the main-thread path with code
        // 0.
        channel.a(androidx.compose.ui.graphics.i_2.w(url, circular), CallbackAdapter(callback, 1))
    }

    fun enqueueOnMainThread(url: String, circular: Boolean, callback: () -> Unit) {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        var isMainThread = false
        try {
            // On a thread without a looper, myLooper returns null, which counts as off the main
            // thread; an exception also leaves false, so the request falls back to being posted.
            isMainThread = Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isMainThread) {
            val ch = AppHelper.decodeString("", "")
            val q = QueueProvider.getQueue()
            val channel = bk.b(this.queue, ch, q, null)
            channel.a(androidx.compose.ui.graphics.i_2.w(url, circular), CallbackAdapter(callback, 0))
        } else {
            // A new Handler is made for each call instead of reusing `mainHandler`; both post to
            // the main looper.
            val handler = Handler(Looper.getMainLooper())
            val worker = ImageTask(this, url, circular, callback)
            handler.post(worker)
        }
    }

    fun postMessage(name: String, value: String) {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        try {
            val task = TripleArgRunnable(2, this, name, value)
            // Failures while posting are only printed, so the message is dropped without notice.
            mainHandler.post(task)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object QueueProvider {
        @JvmStatic
        fun getQueue(): bk.f<Any?> {
            // The lazy value is created once; the cast to bk.f is unchecked.
            return TaskDispatcher.queueProvider.value as bk.f<Any?>
        }
    }

    /** The messenger the channels are opened on. */
    val messenger: bk.c_2
        get() = queue
}
