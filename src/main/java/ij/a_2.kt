package ij

import app.telemetry.AppHelper
import java.util.Date

/** String and size helpers under their obfuscated name; each hands on to AppHelper. */
object a_2 {
    @JvmStatic
    fun k(string: String, secData: String): String = AppHelper.decodeString(string, secData)

    @JvmStatic
    fun decodeString(string: String, secData: String): String = AppHelper.decodeString(string, secData)

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String = AppHelper.formatDate(pattern, date)

    @JvmStatic
    fun dpToPx(dp: Number): Float = AppHelper.dp2Px(dp)

    @JvmStatic
    fun toPx(dp: Number): Float = AppHelper.dp2Px(dp)

    @JvmStatic
    fun roundDpToPx(dp: Int): Int = AppHelper.dp2RoundPx(dp)

    /** Lets [activity] draw under a transparent status bar (androidx.activity.q_2.N0). */
    @JvmStatic
    fun setupWindow(activity: android.app.Activity) = androidx.activity.q_2.N0(activity)
}
