package app.settings2

import androidx.compose.foundation.gestures.ContextProvider
import app.health.HealthStoreHelper
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import bmi.chart2.ChartIds
import com.cylalor.kotpref.KotStoreBase
import org.json.JSONArray
import org.json.JSONException
import prefs.LongPrefDelegate
import prefs.ScanHistoryObserver
import res.ComposerSetter
import java.util.Locale

object BodyInfoPrefs : KotStoreBase(0) {
    val defaultIdsJson: String = AppHelper.decodeString("", "")
    val defaultIdsKey: String = AppHelper.decodeString("", "")

    private var showIntro: Boolean by ScanHistoryObserver(AppHelper.decodeString("", ""), true, true)
    var startTime: Long by LongPrefDelegate(
        GlobalPrefs.getFirstOpenAppTime2(),
        true,
        AppHelper.decodeString("", "")
    )
    var endTime: Long by LongPrefDelegate(
        System.currentTimeMillis(),
        true,
        AppHelper.decodeString("", "")
    )

    override val prefName: String
        get() = AppHelper.decodeString("", "")

    // Stored JSON list, or the names of the default ids when nothing is stored
    fun getItems(): List<String> {
        val value = readValue("", defaultIdsJson) as String
        if (value.isEmpty()) {
            return ChartIds.defaultIds.map {
                ComposerSetter.getLocalizedString(Locale(""), it, ContextProvider.getContext())
            }
        }
        return try {
            val jsonArray = JSONArray(value)
            val result = ArrayList<String>()
            for (i in 0 until jsonArray.length()) {
                result.add(jsonArray.getString(i))
            }
            result
        } catch (exception: JSONException) {
            emptyList()
        }
    }

    fun getLatestTime(): Long {
        return Math.max(startTime, endTime)
    }

    fun getEarliestTime(): Long {
        return Math.min(startTime, endTime)
    }

    @JvmStatic
    fun getHeightCm(metric: Boolean): Double {
        if (metric) {
            val f = HealthStoreHelper.readFloatData("last_input_height")
            return if (f == 0f) 170.0 else f.toString().toDouble()
        }
        val f2 = HealthStoreHelper.readFloatData("last_input_height")
        // centimetres to inches
        return if (f2 == 0f) 170 / 2.54 else f2 / 2.54
    }

    @JvmStatic
    fun getWeightKg(metric: Boolean): Double {
        if (metric) {
            val f = HealthStoreHelper.readFloatData("last_input_weight")
            // pounds to kilograms
            return if (f == 0f) 65.0 else f * 0.45359237
        }
        val f2 = HealthStoreHelper.readFloatData("last_input_weight")
        return if (f2 == 0f) 140.0 else f2.toString().toDouble()
    }

    fun saveEndTime(value: Long) {
        endTime = value
    }

    fun saveStartTime(value: Long) {
        startTime = value
    }

    fun disableIntro() {
        showIntro = false
    }

    // The names that callers of other versions use for the members above
    fun clearIntroFlag() = disableIntro()

    fun getClearIntroFlag() = disableIntro()

    fun getNoteTags(): List<String> = getItems()

    @JvmName("writeStartTime")
    fun setStartTime(value: Long) = saveStartTime(value)

    @JvmName("writeEndTime")
    fun setEndTime(value: Long) = saveEndTime(value)

    /** The BMI intro is still to be shown. */
    val introFlag: Boolean
        get() = showIntro

    /** The weight that a new entry starts from, in kg when [metric], else in lb. */
    fun getEntryFirst(metric: Boolean): Double = getWeightKg(metric)

    /** The height that a new entry starts from, in cm when [metric], else in inches. */
    fun getEntrySecond(metric: Boolean): Double = getHeightCm(metric)

    val getEarliestTime: Long
        get() = getEarliestTime()

    val getLatestTime: Long
        get() = getLatestTime()
}
