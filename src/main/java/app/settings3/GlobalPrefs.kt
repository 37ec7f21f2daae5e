/*
 * Keeps app-wide settings in the global_data preferences file as delegated properties: units,
 * rating counters, reminder and alarm timestamps, notes and notification flags. Many members are
 * extra accessors over the same stored values, so a write through any alias is seen by all of
 * them. userAge is read through HealthStoreHelper. notes falls back to English resource strings
 * when no notes are stored.
 */
package app.settings3

import android.content.res.Configuration
import app.health.HealthStoreHelper
import app.util.ResourceIdList
import com.cylalor.kotpref.KotStoreBase
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

object GlobalPrefs : KotStoreBase() {

    override val prefName: String get() {
        return "global_data"
    }

    var firstOpenAppTime by longPref("firstOpenAppTime", true)

    /** The first-open time as the date-range defaults read it. */
    val firstOpenAppTime2: Long
        get() = firstOpenAppTime

    var hasSetAgeAndWeight by booleanPref("hasSetAgeAndWeight", false, true)

    var weightUnitValue by intPref("weight_unit", 1, true)
    var heightUnitValue by intPref("height_unit", 0, true)

    // weight unit: 1 kg, else lb; height unit: 0 cm, else ft/in
    var weightUnit: Int
        get() = weightUnitValue
        set(value) {
            weightUnitValue = value
        }

    fun weightUnit(): Int = weightUnitValue

    var heightUnit: Int
        get() = heightUnitValue
        set(value) {
            heightUnitValue = value
        }

    fun heightUnit(): Int = heightUnitValue

    val hasStepUnlock2: Boolean
        get() = hasStepUnlock
    var bsUnit by intPref("bs_nit", 0, true)

    var isHeartRateRecordOpen by booleanPref("is_hear_rate_record_open", false)

    /**
     * A stored age of 0 reads as 40, and any other value is returned as is; for example, 0 gives
     * 40 and 35 gives 35.
     */
    val userAge: Int
        @JvmStatic get() {
            // blocks until the stored age has been read
            val readAge: Int = HealthStoreHelper.readInt("user_age", 0)
            return when {
                readAge == 0 -> {
                    40
                }

                else -> {
                    readAge
                }
            }
        }

    var rateCount by intPref("rate_count", 0, true)
    var pacifyCount by intPref("rate_pacify", 0, true)

    var rateOrPacifyTime by longPref("rate_or_pacify_time")

    var lastReminderTime by longPref("last_reminder_time")

    var lastStepReminderTime by longPref("last_step_reminder_time")

    var lastStepAchievedReminderTime by longPref("last_step_achieved_reminder_time")

    var lastDailyReminderTime by longPref("last_daily_reminder_time")

    var lastHeartRateReminderTime by longPref("last_heartrate_reminder_time")

    var lastBSReminderTime by longPref("last_bs_reminder_time")

    var lastBMIReminderTime by longPref("last_bmi_reminder_time")

    var lastCholesterolReminderTime by longPref("last_cholesterol_reminder_time")


    /**
     * AlarmRepository.recordAlarm writes these with the alarm's save time.
     */
    var lastBSSetAlarmTime by longPref("last_bs_set_alarm_time")
    var lastHrSetAlarmTime by longPref("last_hr_set_alarm_time")
    var lastBMISetAlarmTime by longPref("last_bmi_set_alarm_time")
    var lastCholesterolSetAlarmTime by longPref("last_cholesterol_set_alarm_time")
    var lastDailySetAlarmTime by longPref("last_daily_set_alarm_time")

    var fullAdShowCount by intPref("full_ad_show_count")

    val notes: List<String>
        get() {
            val notesStr = readValue("", "notes") as String
            var notes: List<String>
            // An empty stored string means no notes have been saved yet.
            if (notesStr.isEmpty()) {
                val defaultNotes = ArrayList<String>()
                notes = defaultNotes
                // The defaults are rebuilt from ResourceIdList on every read, always in English
                // whatever the device language.
                for (sId in ResourceIdList.resourceIds) {
                    val sText = getStringResOfLocale(Locale("en"), sId)
                    defaultNotes.add(sText)
                }
            } else {
                try {
                    val jsonArray: JSONArray = JSONArray(notesStr)
                    val savedNotes = ArrayList<String>()
                    notes = savedNotes
                    for (i in 0 until jsonArray.length()) {
                        val str = jsonArray.getString(i)
                        savedNotes.add(str)
                    }
                } catch (e: JSONException) {
                    // A malformed saved string gives an empty list, not the defaults.
                    notes = emptyList()
                }
            }
            return notes
        }

    var hasStepUnlock by booleanPref("has_step_unlock")

    var notificationBarDisabled by booleanPref("notification_bar_disabled")

    var hasShowPermissionGuide by booleanPref("has_show_permission_guide")

    var lastNotificationTimes by longPref("last_notification_times")
    var lastAppOpenTimes by longPref("lastAppOpenTimes")

    var addSuccessFirst by booleanPref("addSuccessFirst", true, true)

    var timesOfRequestExactAlarm by intPref("key_request_exact_alarm")

    var insightsIdsNotifySend by stringPref("insights_ids_notify_send")

    // time of the last periodic insight reminder
    var insightPeriodicTime by longPref("insight_periodic_time")

    var isSendHrUnfinishedNotify by booleanPref("isSendHrUnfinishedNotify")

    var isSendBPUnfinishedNotify by booleanPref("isSendBPUnfinishedNotify")

    /** The string [id] as written for [locale], whatever the app's current language. */
    private fun getStringResOfLocale(locale: Locale, id: Int): String {
        // Throws if the context provider returns null.
        val context = contextProvider.context()!!
        // Works on a copy, so the app's own configuration keeps its locale.
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        return context.createConfigurationContext(config).resources.getString(id)
    }

    // The names that callers of other versions use for the values above
    @JvmName("readFirstOpenAppTime2")
    fun getFirstOpenAppTime2(): Long = firstOpenAppTime

    /**
     * The JvmName is needed because the hasStepUnlock getter already compiles to
     * getHasStepUnlock() with the same signature.
     */
    @JvmName("readHasStepUnlock")
    fun getHasStepUnlock(): Boolean = hasStepUnlock

    /**
     * Reads and writes the same flag as hasShowPermissionGuide.
     */
    var permissionGuideShown: Boolean
        get() = hasShowPermissionGuide
        set(value) {
            hasShowPermissionGuide = value
        }

    /**
     * The notes getter already compiles to getNotes(), so this function needs another JVM name.
     */
    @JvmName("readNotes")
    fun getNotes(): List<String> = notes

    val getHeightUnit: Int
        get() = heightUnitValue

    /**
     * Renamed on the JVM because the heightUnit property setter already compiles to
     * setHeightUnit(int).
     */
    @JvmName("writeHeightUnit")
    fun setHeightUnit(value: Int) {
        heightUnitValue = value
    }

    @JvmName("writeWeightUnit")
    fun setWeightUnit(value: Int) {
        weightUnitValue = value
    }

    /**
     * bsUnit2, bsUnitIndex, unit() and unitIndex all return bsUnit.
     */
    val bsUnit2: Int
        get() = bsUnit

    val bsUnitIndex: Int
        get() = bsUnit

    fun unit(): Int = bsUnit

    /**
     * Renamed on the JVM because the bsUnit setter already compiles to setBsUnit(int).
     */
    @JvmName("writeBsUnit")
    fun setBsUnit(value: Int) {
        bsUnit = value
    }

    /**
     * Read-only aliases for the timestamps declared above.
     */
    val lastBmiReminderTime: Long
        get() = lastBMIReminderTime

    val lastBmiSetAlarmTime: Long
        get() = lastBMISetAlarmTime

    val lastBsReminderTime: Long
        get() = lastBSReminderTime

    val lastBsSetAlarmTime: Long
        get() = lastBSSetAlarmTime

    val lastDailyReminderTime2: Long
        get() = lastDailyReminderTime

    val unitIndex: Int
        get() = bsUnit
}
