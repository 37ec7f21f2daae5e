/*
 * Stores app timing values as preferences in a singleton built on v_2, with c() supplying its
 * name. The last show time and install time use PrefDelegate with commit set to true. The install
 * time default is the clock reading taken when AppPrefs is first set up. The JvmName functions
 * give Java callers explicit read and write names.
 */
package prefs

import app.telemetry.AppHelper
import com.cylalor.kotpref.v_2
import preference.PrefDelegate

object AppPrefs : v_2(0) {
    override fun c(): String = AppHelper.decodeString("", "")
    var lastShowTime by PrefDelegate(0L, commit = true, key = AppHelper.decodeString("", ""))

    var installTime by PrefDelegate(
        System.currentTimeMillis(),
        commit = true,
        key = AppHelper.decodeString("", "")
    )
    var showRatePrompt by longPref(AppHelper.decodeString("", ""))

    val instance: AppPrefs
        get() = this

    // The names that callers of other versions use for the values above
    @JvmName("readLastShowTime")
    fun getLastShowTime(): Long = lastShowTime

    @JvmName("writeLastShowTime")
    fun setLastShowTime(value: Long) {
        lastShowTime = value
    }

    @JvmName("readInstallTime")
    fun getInstallTime(): Long = installTime
}
