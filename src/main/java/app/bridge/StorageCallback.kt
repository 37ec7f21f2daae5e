/*
 * Answers a channel message whose first element is a string key, using the store in
 * FlutterBridge.ChannelHandler. Kind 0 reports whether the key exists; any other kind deletes it.
 */
package app.bridge

import app.telemetry.AppHelper

class StorageCallback(@JvmField val kind: Int) : bk.b.c_2<Any?> {

    @JvmField
    val store: Storage = FlutterBridge.ChannelHandler

    override fun g(message: Any?, reply: bk.a_2<Any?>) {
        var result: Any?
        when (this.kind) {
            0 -> {
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                // The message must be a list whose first element is a String; otherwise this cast
                // throws outside the try and `reply.b` is never called.
                val key = (message as List<*>)[0] as String
                try {
                    val exists = this.store.contains(key)
                    result = androidx.compose.ui.graphics.i_2.v(exists)
                } catch (t: Throwable) {
                    // Store errors are turned into a result through AppHelper.toErrorList, so the
                    // caller still gets exactly one reply.
                    result = AppHelper.toErrorList(t)
                }
            }
            else -> {
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                AppHelper.decodeString("", "")
                val key = (message as List<*>)[0] as String
                try {
                    this.store.delete(key)
                    // A successful delete replies with null wrapped the same way as the existence
                    // result.
                    result = androidx.compose.ui.graphics.i_2.v(null)
                } catch (t: Throwable) {
                    result = AppHelper.toErrorList(t)
                }
            }
        }
        reply.b(result)
    }
}
