package strings

import app.telemetry.AppHelper

/**
 * Hidden strings; both names hand on to [AppHelper.decodeString].
 */
object StringDecoder {

    @JvmStatic
    fun decode(string: String, secData: String): String = AppHelper.decodeString(string, secData)

    @JvmStatic
    fun decodeString(string: String, secData: String): String = AppHelper.decodeString(string, secData)
}
