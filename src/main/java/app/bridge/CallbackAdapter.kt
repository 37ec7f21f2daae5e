/*
 * Lets a no-argument callback serve as a channel reply: every reply, whatever its payload or id,
 * runs onReady.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel

class CallbackAdapter(
    private val onReady: Function0<Any?>,
    private val id: Int
) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        when (id) {
            0 -> onReady()
            else -> onReady()
        }
    }
}
