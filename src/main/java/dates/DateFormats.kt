package dates

import app.support.AppUtils

/** The year of a time, as AppUtils.yearOf gives it. */
fun Long.yearOf(): Int = AppUtils.yearOf(this)

@JvmName("yearOfTime")
fun yearOf(timeMillis: Long): Int = AppUtils.yearOf(timeMillis)

/** The time formatted as AppUtils.formatDateTime does with its defaults. */
fun Long.formatDateTime(): String = AppUtils.formatDateTime(this)
