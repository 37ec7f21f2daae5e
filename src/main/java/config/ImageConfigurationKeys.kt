package config

import app.telemetry.AppHelper

/**
 * Hidden strings; [_parseName] hands on to [AppHelper.decodeString].
 */
object ImageConfigurationKeys {

    @JvmStatic
    fun _parseName(string: String, secData: String): String = AppHelper.decodeString(string, secData)
}
