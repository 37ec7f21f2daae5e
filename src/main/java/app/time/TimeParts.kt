package app.time

import java.util.Calendar
import java.util.TimeZone

/** The hour of day (0-23) of this epoch time in the device's time zone. */
fun Long.hourOfDay(): Int = Calendar.getInstance().apply { timeInMillis = this@hourOfDay }.get(Calendar.HOUR_OF_DAY)

/** The minute of the hour of this epoch time in the device's time zone. */
fun Long.minuteOfHour(): Int = Calendar.getInstance().apply { timeInMillis = this@minuteOfHour }.get(Calendar.MINUTE)

/** This time's local wall-clock reading as UTC millis, the form the date picker selects in. */
fun Long.toLocalMillis(): Long = this + TimeZone.getDefault().getOffset(this)
