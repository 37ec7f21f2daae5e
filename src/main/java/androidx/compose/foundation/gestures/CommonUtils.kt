package androidx.compose.foundation.gestures

import java.util.Calendar

/**
 * Day and continuation-state helpers; the work is done by the same members of [a_2].
 */
object CommonUtils {
    @JvmField
    val STATE_REG = a_2.f_3

    @JvmField
    val STATE_COMPLETED = a_2.g_3

    @JvmField
    val STATE_CANCELLED = a_2.h

    // Start of the day of the given time
    @JvmStatic
    fun truncateToDay(millis: Long): Long = a_2.r(millis)

    // Last millisecond of the day of the given time
    @JvmStatic
    fun endOfDay(millis: Long): Long = a_2.q(millis)

    // The same time of day, the given number of days earlier
    @JvmStatic
    fun minusDays(days: Int, millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.add(Calendar.DAY_OF_YEAR, -days)
        return calendar.timeInMillis
    }
}

// Start of the day of a range's first time
fun rangeStart(millis: Long): Long = CommonUtils.truncateToDay(millis)

// End of the day of a range's last time
fun rangeEnd(millis: Long): Long = CommonUtils.endOfDay(millis)
