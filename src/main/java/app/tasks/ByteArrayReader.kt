package app.tasks

import androidx.compose.ui.graphics.i_2
import app.telemetry.AppHelper

/**
 * Host side of a Dart call on the queue holder's channel; it has nothing to do on this side and replies with no value.
 */
class ByteArrayReader(@JvmField val type: Int) : bk.b.c_2<Any?> {
    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        val result: Any? = try {
            i_2.v(null)
        } catch (t: Throwable) {
            AppHelper.toErrorList(t)
        }
        reply.b(result)
    }
}
