package app.bs

import app.support.a1_2

/** Record times as text; see [a1_2.m]. */
object BsFormatUtils {
    fun formatDate(epochTime: Long, timeOnly: Boolean = false): String = a1_2.m(epochTime, timeOnly)
}
