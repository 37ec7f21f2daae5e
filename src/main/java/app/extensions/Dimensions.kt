package app.extensions

import app.telemetry.AppHelper

/** dp in rounded px; see [AppHelper.roundDpToPx]. */
fun roundDpToPx(dp: Int): Int = AppHelper.roundDpToPx(dp)

/** sp in px; see [AppHelper.spToPx]. */
fun spToPx(sp: Int): Float = AppHelper.spToPx(sp)
