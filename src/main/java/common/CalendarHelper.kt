package common

import java.util.Calendar

// Calendars at a given time and the start of a day, for the BMI weight chart.
object CalendarHelper {
    // A calendar at [millis], or at now when null
    fun calendarOf(millis: Long?): Calendar = Calendar.getInstance().apply {
        if (millis != null) timeInMillis = millis
    }

    fun calendarFrom(millis: Long?): Calendar = calendarOf(millis)

    // Midnight of the day of [millis]
    fun dayStart(millis: Long): Long = calendarOf(millis).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
