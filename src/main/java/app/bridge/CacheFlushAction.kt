/*
 * Marks device info as requested, turns DeviceInfo.infoMap into JSON and posts it over
 * FlutterBridge.methodChannel, skipping the post while that channel is null.
 */
package app.bridge

import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import strings.StringDecoder
import app.tracking.DeviceInfo

object CacheFlushAction : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        DeviceInfo.infoRequested = true
        val payload = JSONObject(
            DeviceInfo.infoMap
        ).toString()
        FlutterBridge.methodChannel?.postMessage(
            StringDecoder.decode("", ""),
            payload
        )
        return Unit
    }
}
