/*
 * Holds persisted app settings in a singleton: a long count, a long timestamp, an int mode, a list
 * of titles, and several JSON-array strings used as defaults. Most values are declared through
 * property delegates whose keys come from AppHelper.decodeString. The titles getter reads its raw
 * string again on every access and falls back to localized defaults. The path defaults are
 * three-number JSON arrays built by private helper functions, which run once while the object
 * initializes.
 */
package app.prefs2

import androidx.compose.foundation.gestures.w0_2
import com.cylalor.kotpref.v_2
import delegates.IntPref
import delegates.LongPref
import localization.LocaleUtils
import app.telemetry.AppHelper
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

object SettingsPrefs : v_2(0) {
    override fun c(): String = AppHelper.decodeString("", "")

    var count by LongPref(0L, true,
        AppHelper.decodeString("", ""))

    /**
     * The current time is read once, when the object initializes, so the default is that start
     * time rather than the time of each read.
     */
    var lastTimestamp by LongPref(System.currentTimeMillis(), true,
        AppHelper.decodeString("", ""))

    var mode by IntPref(AppHelper.decodeString("", ""), 0, true)
    val defaultIds = listOf(
        2131951999, 2131952611, 2131952298, 2131952069,
        2131952336, 2131952086, 2131951943,
    )

    // Stored titles as a JSON array; the localized default titles when nothing is stored
    val titles: List<String>
        get() {
            // The cast throws ClassCastException if the value read is not a String; an empty
            // result selects the localized defaults, one for each entry of defaultIds.
            val s = d("", AppHelper.decodeString("", "")) as String
            return if (s.isEmpty())
                defaultIds.map { LocaleUtils.getLocalizedString(Locale(""), it, w0_2.r()) }
            else try {
                val array = JSONArray(s)
                // Each element is read with getString, so a stored ["A","B"] yields listOf("A",
                // "B").
                List(array.length()) {
                    array.getString(it)
                }
            } catch (_: JSONException) {
                // Malformed JSON, such as a lone "[", gives an empty list rather than the
                // defaults.
                listOf()
            }
        }

    /**
     * The default array has seven entries with the first two true, the same count as defaultIds.
     */
    val booleanDefaults by v_2.l(
        AppHelper.decodeString("", ""),
        JSONArray()
            .put(true)
            .put(true)
            .put(false)
            .put(false)
            .put(false)
            .put(false)
            .put(false)
            .toString(),
        false
    )

    val pathOneDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathOne(), true
    )

    val pathTwoDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathTwo(), true
    )

    val pathThreeDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathThree(), true
    )

    val pathFourDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathFour(), true
    )

    val pathFiveDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathFive(), true
    )

    val pathSixDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathSix(), true
    )

    val pathSevenDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathSeven(), true
    )

    val pathEightDefaults by v_2.l(
        AppHelper.decodeString("", ""), defaultPathEight(), true
    )

    /**
     * Path two [72, 140, 153] and path three [72, 85, 126] differ; the other six paths all default
     * to [72, 99, 126].
     */
    private fun defaultPathEight() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()

    private fun defaultPathTwo() = JSONArray()
        .put(72.0)
        .put(140.0)
        .put(153.0)
        .toString()

    private fun defaultPathThree() = JSONArray()
        .put(72.0)
        .put(85.0)
        .put(126.0)
        .toString()

    private fun defaultPathSix() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()

    private fun defaultPathFive() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()

    private fun defaultPathSeven() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()

    private fun defaultPathOne() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()

    private fun defaultPathFour() = JSONArray()
        .put(72.0)
        .put(99.0)
        .put(126.0)
        .toString()
}
