package app.notification

import androidx.compose.ui.graphics.i_2
import app.bridge.Storage
import app.telemetry.AppHelper

/**
 * Host side of a Dart storage call: removes the key and replies with the result or the error.
 */
class ContinuationWrapper(@JvmField val target: Any, @JvmField val kind: Int) : bk.b.c_2<Any?> {
    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val key = (message as List<*>)[0] as String
        val result: Any? = try {
            (target as Storage).remove(key)
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
