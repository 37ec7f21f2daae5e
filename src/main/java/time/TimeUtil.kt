package time

import app.support.AppUtils

/** The record time text of the history list, as AppUtils.formatDateTime gives it. */
object TimeUtil {
    fun formatDateTime(timeMillis: Long): String = AppUtils.formatDateTime(timeMillis)
}
