package tasks

import androidx.compose.ui.graphics.i_2
import app.bridge.Storage
import app.telemetry.AppHelper

/**
 * Host side of a Dart storage call: writes the value under the key and replies with the result or the error.
 */
class MessageAdapter(@JvmField val target: Any, @JvmField val kind: Int) : bk.b.c_2<Any?> {
    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val args = message as List<*>
        val key = args[0] as String
        val value = args[1] as String
        val result: Any? = try {
            (target as Storage).write(key, value)
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.wrapError(t)
        }
        reply.b(result)
    }
}
