package datetime

import app.support.AppUtils
import java.util.Calendar

object DateTimeUtils {
    // [timeMillis] with its hour and minute replaced, seconds cleared
    fun withTimeOfDay(hour: Int, minute: Int, timeMillis: Long): Long = Calendar.getInstance().apply {
        this.timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    // AppUtils.formatDateTime with the default spacer (one space)
    fun formatDateTime(timeMillis: Long, justDate: Boolean, timeOnly: Boolean): String =
        AppUtils.formatDateTime(timeMillis, justDate, timeOnly, " ", 8)
}
