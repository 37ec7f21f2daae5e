package utils

import app.telemetry.AppHelper

/**
 * Hidden strings and analytics names; every decode hands on to [AppHelper.decodeString].
 */
object StringCodec {

    /** Analytics switch: -1 until read, 1 when on; shared with [AppHelper.initState]. */
    var analyticsState: Int
        get() = AppHelper.initState
        set(value) {
            AppHelper.initState = value
        }

    @JvmStatic
    fun decode(string: String, secData: String): String = AppHelper.decodeString(string, secData)

    @JvmStatic
    fun toEventName(string: String?): String? = AppHelper.truncateEventName(string)
}
