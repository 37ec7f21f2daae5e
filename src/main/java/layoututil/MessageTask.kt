/*
 * Stops the shared Player, if any. It then answers once through reply.b, with i_2.v(null) or with
 * AppHelper's error list for any thrown Throwable.
 */
package layoututil

import androidx.compose.ui.graphics.i_2
import app.bridge.Player
import app.telemetry.AppHelper

/**
 * Host side of the Dart player's stop call.
 */
class MessageTask(@JvmField val type: Int) : bk.b.c_2<Any?> {
    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val result: Any? = try {
            Player.instance?.stop()
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
