package datetime

import java.util.Calendar

object DateHelper {
    // The alarm week-days bit of the day of [timeMillis]: Monday 0b1000000 ... Sunday 0b0000001
    fun dayOfWeekFlag(timeMillis: Long): Int {
        val dayOfWeek = Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.DAY_OF_WEEK)
        val dayIndex = if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
        return 1 shl (7 - dayIndex)
    }
}
