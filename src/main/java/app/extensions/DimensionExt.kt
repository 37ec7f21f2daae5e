package app.extensions

import app.telemetry.AppHelper

/** This many dp in rounded px; see [AppHelper.roundDpToPx]. */
fun Int.roundDpToPx(): Int = AppHelper.roundDpToPx(this)

/** This many sp in px; see [AppHelper.spToPx]. */
fun Int.spToPx(): Float = AppHelper.spToPx(this)
