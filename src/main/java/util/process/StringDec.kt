package util.process

import app.telemetry.AppHelper

/** Hidden strings: hands on to [AppHelper.decodeString]. */
fun String.dec(secData: String): String = AppHelper.decodeString(this, secData)
