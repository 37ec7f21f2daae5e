/*
 * Formats dates and builds display text for blood pressure records, and reads and writes a
 * record's stage list, which is kept as a JSON array of strings in stageListJson. parseStageList
 * and setStageList are the two directions of that encoding, and buildStageText turns the parsed
 * list into text through TextResolver. Date patterns are picked from the current AppLocale
 * language through isLanguage. setDateRangeText shows one date, or a range, depending on whether
 * CommonUtils.truncateToDay maps both ends to the same value.
 */
package app.stages

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.gestures.CommonUtils
import app.telemetry.AppHelper
import app.util.ResourceIdList
import app.text.TextResolver
import com.android.module.bp.data.Stages
import prefs.BPRecord
import app.locale.AppLocale
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

object FormatUtils {
    /**
     * Formats a timestamp with a pattern chosen by the flags and the app language.
     */
    fun formatDate(
        timestamp: Long,
        isRecord: Boolean = false,
        isSecond: Boolean = false,
        suffix: String = AppHelper.decodeString("", "")
    ): String {
        val currentTime = AppHelper.decodeString("", "")
        // isRecord wins over isSecond, so with both true the record pattern is used. The record
        // and default branches test languages in order, and the first isLanguage match decides the
        // pattern; suffix only enters the default branch.
        val sdf = when {
            isRecord -> {
                when {
                    isLanguage(AppHelper.decodeString("", "")) || isLanguage(AppHelper.decodeString("", "")) ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime, AppLocale.locale)
                    isLanguage(AppHelper.decodeString("", "")) ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime, AppLocale.locale)
                    else ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime, AppLocale.locale)
                }
            }
            // This branch ignores both the language and suffix and uses one fixed pattern.
            isSecond -> {
                SimpleDateFormat(AppHelper.decodeString("", ""), AppLocale.locale)
            }
            else -> {
                when {
                    isLanguage(AppHelper.decodeString("", "")) || isLanguage(AppHelper.decodeString("", "")) ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime + suffix + AppHelper.decodeString("", ""), AppLocale.locale)
                    isLanguage(AppHelper.decodeString("", "")) ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime + suffix + AppHelper.decodeString("", ""), AppLocale.locale)
                    else ->
                        SimpleDateFormat(AppHelper.decodeString("", "") + currentTime + suffix + AppHelper.decodeString("", ""), AppLocale.locale)
                }
            }
        }
        // The timestamp is epoch milliseconds as Date expects, and it is shown in the default time
        // zone with AppLocale.locale, e.g. 0 is the start of 1970 in UTC.
        return sdf.format(Date(timestamp))
    }

    /**
     * Parse the BPRecord's stage list field from JSON string into a list of strings.
     */
    fun parseStageList(record: BPRecord): List<String> {
        // Malformed JSON or any other parse failure yields an empty list instead of an exception.
        return try {
            val jsonArray = JSONArray(record.stageListJson)
            val currentKey = AppHelper.decodeString("", "")
            val list = ArrayList<String>()
            // getString coerces elements that are not strings to their text, so [1,"a"] becomes
            // ["1","a"].
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(i))
            }
            list
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Appends a suffix to an index number.
     */
    fun formatIndexLabel(index: Int, activity: Activity): String {
        // The index is written in plain decimal with no padding, e.g. 3 and 12 give "3" and "12"
        // before the decoded suffix.
        return index.toString() + AppHelper.decodeString("", "")
    }

    /**
     * Looks up the Stages for the record's systolic and diastolic values.
     */
    fun getStages(record: BPRecord): Stages {
        // The stage depends only on the two pressure values; the stored stage list plays no part.
        return Stages.fromValues(record.systolic, record.diastolic)
    }

    /**
     * Convert BPRecord's stage list to a human-readable string (null when the list is empty)
     */
    fun buildStageText(record: BPRecord, context: Context): String? {
        // An empty list returns null rather than an empty string, and so does JSON that cannot be
        // parsed.
        if (parseStageList(record).isEmpty()) return null
        val stages = parseStageList(record)
        val sb = StringBuilder()
        // Each stage is resolved against ResourceIdList.resourceIds and framed by a decoded prefix
        // and a space, so the text keeps a trailing space, e.g. two stages A and B give prefix A
        // space prefix B space.
        for (i in stages) {
            sb.append(AppHelper.decodeString("", ""))
                .append(TextResolver.resolve(context, i, ResourceIdList.resourceIds))
                .append(" ")
        }
        return sb.toString()
    }

    /**
     * Compares the lowercased language code of AppLocale.locale with the argument exactly, so
     * callers must pass a lowercase code, since the argument itself is not folded.
     */
    fun isLanguage(language: String): Boolean {
        val currentLocale = AppHelper.decodeString("", "")
        return AppLocale.locale.language.lowercase(AppLocale.locale) == language
    }

    fun setDateRangeText(textView: AppCompatTextView, context: Context, startDate: Long, endDate: Long) {
        val formatted = AppHelper.decodeString("", "")
        // Both ends go through formatDate with isRecord set, so both use the record pattern of the
        // current language.
        val text = if (CommonUtils.truncateToDay(startDate) == CommonUtils.truncateToDay(endDate)) {
            formatDate(startDate, true)
        } else {
            // string resource for a date range
            context.getString(2131951891, formatDate(startDate, true), formatDate(endDate, true))
        }
        textView.setText(text)
    }

    /**
     * Replaces stageListJson with the list encoded as a JSON array, in list order, which
     * parseStageList reads back unchanged. Only the in-memory record field changes here.
     */
    fun setStageList(record: BPRecord, stages: List<String>) {
        val formatted = AppHelper.decodeString("", "")
        val jsonArray = JSONArray()
        stages.forEach { jsonArray.put(it) }
        record.stageListJson = jsonArray.toString()
    }
}
