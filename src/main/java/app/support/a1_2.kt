package app.support

import app.time.toLocalMillis
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Record times and the date/time pickers: the pickers select UTC dates, records keep local epoch times. */
object a1_2 {

    /** The local time as the UTC millis the date picker selects with. */
    @JvmStatic
    fun n(time: Long): Long = time.toLocalMillis()

    /** [time] moved to the day picked in the date picker ([pickedUtc]), keeping its time of day. */
    @JvmStatic
    fun d(time: Long, pickedUtc: Long): Long {
        val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = pickedUtc }
        return Calendar.getInstance().apply {
            timeInMillis = time
            set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /** [time] set to [hour]:[minute] of its day. */
    @JvmStatic
    fun e(hour: Int, minute: Int, time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.timeInMillis

    /** The time of day ([timeOnly]) or date and time of [time], in the device's short format. */
    @JvmStatic
    fun m(time: Long, timeOnly: Boolean = false): String {
        val format = if (timeOnly) DateFormat.getTimeInstance(DateFormat.SHORT)
        else DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        return format.format(Date(time))
    }
}
