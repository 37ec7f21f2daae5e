/*
 * Converts blood-glucose values between the unit picked in GlobalPrefs.bsUnit and the other unit,
 * and adds view, date and record helpers built on that choice. Going to M_MOL_L divides by 18 and
 * coming back multiplies by 18. Each conversion rounds half-up with BigDecimal and is capped at
 * 35.0 on the mmol path or 630.0 otherwise. Each helper that reads the setting uses it as an index
 * into BSUnit.values() on every call, so an out-of-range index throws. SyncRecord.text1 is read as
 * a JSON array of strings, which buildDescription turns into resolved text.
 */
package glucose.units

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.gestures.a_2
import app.prefs2.SettingsPrefs
import app.prefs2.SyncRecord
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import com.android.module.bs.data.Stages
import filter.DecimalRangeFilter
import locale.AppLocale
import app.text.TextResolver
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

/**
 * Picks filters by unit: DecimalRangeFilter(1, 2) with a 4-character cap for M_MOL_L, or
 * DecimalRangeFilter(1, 3) with a 5-character cap otherwise. Both array slots are filled, so no
 * null filter reaches setFilters.
 */
fun AppCompatEditText.applyInputFilters(unit: BSUnit) {
    if (unit == BSUnit.M_MOL_L) {
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = DecimalRangeFilter(1, 2)
        filters[1] = InputFilter.LengthFilter(4)
        this.setFilters(filters)
    } else {
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = DecimalRangeFilter(1, 3)
        filters[1] = InputFilter.LengthFilter(5)
        this.setFilters(filters)
    }
}
/**
 * Same shape as applyInputFilters, but the unit comes from the stored setting, and the non-mmol
 * branch uses DecimalRangeFilter(0, 3) with a 3-character cap.
 */
fun AppCompatEditText.applyStoredFilters() {
    val unit = BSUnit.values()[GlobalPrefs.bsUnit]
    if (unit == BSUnit.M_MOL_L) {
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = DecimalRangeFilter(1, 2)
        filters[1] = InputFilter.LengthFilter(4)
        this.setFilters(filters)
    } else {
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = DecimalRangeFilter(0, 3)
        filters[1] = InputFilter.LengthFilter(3)
        this.setFilters(filters)
    }
}
/**
 * Rounds to one decimal and then caps. For example, 126.0 in M_MOL_L gives 126/18 = 7.0, while
 * 700.0 gives 38.88…, which rounds to 38.9 and is capped to 35.0. In the other unit, 650.04 rounds
 * to 650.0 and is capped to 630.0.
 */
fun Double.convertToDisplayUnit(unit: BSUnit): Double =
    when (unit) {
        BSUnit.M_MOL_L -> {
            val bd = BigDecimal.valueOf(this / 18).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            if (bd > 35.0) 35.0 else bd
        }
        else -> {
            val bd = BigDecimal.valueOf(this).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            if (bd > 630.0) 630.0 else bd
        }
    }
fun Double.toDisplayValue(): Double =
    this.convertToDisplayUnit(BSUnit.values()[GlobalPrefs.bsUnit])
/**
 * Unlike formatLimitedValue, this applies no cap. The mmol branch keeps one decimal, so 130.0
 * becomes "7.2". The other branch rounds to a whole number, so 99.5 becomes "100".
 */
fun Double.formatDisplayValue(): String {
    val unit = BSUnit.values()[GlobalPrefs.bsUnit]
    return if (unit == BSUnit.M_MOL_L) {
        BigDecimal.valueOf(this / 18).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
    } else {
        BigDecimal.valueOf(this).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()
            .toInt().toString()
    }
}
/**
 * The capped counterpart of formatDisplayValue: 700.0 in mmol gives "35.0", and 640.4 in the other
 * unit rounds to 640 and prints "630".
 */
fun Double.formatLimitedValue(): String {
    val selectedUnit = BSUnit.values()[GlobalPrefs.bsUnit]
    return if (selectedUnit == BSUnit.M_MOL_L) {
        val converted = BigDecimal.valueOf(this / 18).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        val capped = if (converted > 35.0) 35.0 else converted
        capped.toString()
    } else {
        val converted = BigDecimal.valueOf(this).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()
        val capped = if (converted > 630.0) 630 else converted.toInt()
        capped.toString()
    }
}
/**
 * withTime is checked before noDate, so noDate only matters when withTime is false. The format
 * argument is spliced in only by the date-only branches. Every pattern uses AppLocale.current.
 */
fun Long.formatDate(withTime: Boolean = false, noDate: Boolean = false, format:String= AppHelper.decodeString("","")): String {
    val patternPart = AppHelper.decodeString("","")
    val fmt = if (withTime) {
        when {
            // isLanguage compares each decoded string with the current locale's lowercased
            // language, so the first matching branch picks the pattern.
            AppHelper.decodeString("","").isLanguage() || AppHelper.decodeString("","").isLanguage() ->
                SimpleDateFormat(  AppHelper.decodeString("",""  )+patternPart, AppLocale.current)
            AppHelper.decodeString("","").isLanguage() ->
                     SimpleDateFormat( AppHelper.decodeString("","")  +patternPart, AppLocale.current)
            else ->
                     SimpleDateFormat( AppHelper.decodeString("","") +patternPart, AppLocale.current)
        }
    } else if (noDate) {
        SimpleDateFormat(  AppHelper.decodeString("",""), AppLocale.current)
    } else {
        when {
            AppHelper.decodeString("","").isLanguage() || AppHelper.decodeString("","").isLanguage() ->
                SimpleDateFormat( AppHelper.decodeString("","")  +patternPart+format+ AppHelper.decodeString("",""), AppLocale.current)
            AppHelper.decodeString("","").isLanguage() ->
                SimpleDateFormat( AppHelper.decodeString("","")  +patternPart+format+ AppHelper.decodeString("",""), AppLocale.current)
            else ->
                SimpleDateFormat(  AppHelper.decodeString("","")  +patternPart+format+ AppHelper.decodeString("",""), AppLocale.current)

        }
    }


       // Treats the receiver as epoch milliseconds through Date(long).
       return fmt.format(Date(this))
}
/**
 * Each element is read with getString. Any exception, not only malformed JSON, ends in the empty
 * list below.
 */
fun SyncRecord.parseStringList():List<String>{
    return try {
        val arr = JSONArray(this.text1)
        (0 until arr.length()).map { i ->
            arr.getString(i)
        }
    } catch (e: Exception) {
        emptyList() // fallback if JSON is invalid
    }
}
/**
 * type indexes Conditions.values(), so an out-of-range type throws ArrayIndexOutOfBoundsException.
 */
fun SyncRecord.toStages():Stages{
    return  Stages.fromValue(this.score.toDouble(), Conditions.values()[this.type])
}
/**
 * Returns null for an empty list. Otherwise each entry is resolved through TextResolver with
 * SettingsPrefs.defaultIds, placed after the prefix and followed by a space, so the result ends
 * with a trailing space.
 */
fun SyncRecord.buildDescription(context: Context): String? {
    val prefix = AppHelper.decodeString("","")

    if (this.parseStringList().isEmpty()) return null
    val signs = this.parseStringList()
    return buildString {
        signs.forEach { sign ->
            append(prefix).append(TextResolver.resolve(context, sign, SettingsPrefs.defaultIds)).append(" ")
        }
    }

}
/**
 * Keeps the receiver only if Conditions.availability() holds a pair whose second is this condition
 * and whose first is true. A missing pair or a false flag gives Conditions.DEFAULT.
 */
fun Conditions.resolveCondition():Conditions
{
    val pair = Conditions.availability().firstOrNull { it.second == this }
    return if (pair != null && pair.first) this else Conditions.DEFAULT
}
fun Activity.hideKeyboard(window: Window?) {
    val serviceName = AppHelper.decodeString("","")
    // Returns early when the window or its decor view has no token. The nullable cast below means
    // a missing service does nothing.
    val token = window?.decorView?.windowToken ?: return
    val imm = getSystemService(serviceName) as InputMethodManager?
    imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
/**
 * The comparison is exact, so the receiver must already be lowercase to match.
 */
fun String.isLanguage(): Boolean {
    val lang = AppLocale.current.language
        .lowercase(AppLocale.current)
    return lang == this
}
fun AppCompatTextView.setRangeText(
    context: Context,
    start: Long,
    end: Long
) {
    // When a_2.r returns the same result for both ends, only the start is shown with time.
    // Otherwise both ends fill date_range_format_text.
    val formattedRange = if (a_2.r(start) ==
        a_2.r(end)
    ) {
        start.formatDate(true)
    } else {
        context.getString(com.android.module.bs.R.string.date_range_format_text,
            start.formatDate(true),
            end.formatDate(true),
        )
    }
   this.text = formattedRange
}
/**
 * Inverse of convertToDisplayUnit, with the same one-decimal rounding. For example, 7.0 mmol gives
 * 126.0 and 40.0 gives 720.0, capped to 630.0. A round trip can drift: 130.0 displays as 7.2 and
 * converts back to 129.6.
 */
fun Double.convertToStorageUnit(unit: BSUnit): Double =
    when (unit) {
        BSUnit.M_MOL_L -> {
            val bd = BigDecimal.valueOf(this * 18).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            if (bd > 630.0) 630.0 else bd
        }
        else -> {
            val bd = BigDecimal.valueOf(this).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            if (bd > 630.0) 630.0 else bd
        }
    }

fun Double.toStorageValue(): Double =
    this.convertToStorageUnit(BSUnit.values()[GlobalPrefs.bsUnit])
