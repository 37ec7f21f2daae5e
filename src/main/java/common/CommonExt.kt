package common

import app.support.AppUtils

object CommonExt {
    // The user's gender, for a new record
    fun defaultGender(): Int = AppUtils.loadGender()

    // AppUtils.formatDateTime with its defaults mask
    fun convertText(timeMillis: Long, justDate: Boolean, timeOnly: Boolean, timeSpacer: String, defaultsMask: Int): String =
        AppUtils.formatDateTime(timeMillis, justDate, timeOnly, timeSpacer, defaultsMask)
}
