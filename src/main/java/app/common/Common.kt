package app.common

import app.telemetry.AppHelper

/** Hidden strings: hands on to [AppHelper.decodeString]. */
fun decodeString(string: String, secData: String): String = AppHelper.decodeString(string, secData)

/** dp in rounded px; see [AppHelper.roundDpToPx]. */
fun dpToPx(dp: Int): Int = AppHelper.roundDpToPx(dp)
