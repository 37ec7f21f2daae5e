package androidx.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.compose.foundation.gestures.w0_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.model.SliceInfo
import com.android.module.heartrate.db.HeartRateInfo
import locale.AppLocale
import org.json.JSONArray
import org.json.JSONObject
import textstyle.Scheme
import java.util.Locale

/** App-wide helpers: status bar, language choice, pending intents and sizes. */
object q_2 {
    /** The saved language index (ActivityUtils' store), -1 while the system language is followed. */
    @JvmStatic
    fun K(context: Context): Int = app.support.ActivityUtils.getLanguageIndex(context)

    /** Saves the language index in ActivityUtils' store. */
    @JvmStatic
    fun A0(index: Int, context: Context) = app.support.ActivityUtils.saveLanguageIndex(index, context)

    /** Whether the app's language is the language of [locale]. */
    @JvmStatic
    fun e0(locale: Locale): Boolean = AppLocale.current.language == locale.language

    /** Whether the app's language is [language] (a language code). */
    @JvmStatic
    fun d0(language: String): Boolean = AppLocale.current.language == language

    /** Lets the activity draw under a transparent status bar. */
    @JvmStatic
    fun N0(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Dark status bar icons when [light], else light icons. */
    @JvmStatic
    fun O0(light: Boolean, activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
    }

    /** Moves [view] below the status bar: by its top margin when [useMargin], else by its top padding. */
    @JvmStatic
    fun F0(view: View, useMargin: Boolean) {
        val height = V(view.context)
        val params = view.layoutParams
        if (useMargin && params is ViewGroup.MarginLayoutParams) {
            params.topMargin += height
            view.layoutParams = params
        } else {
            view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
        }
    }

    /** The status bar height in px. */
    @JvmStatic
    fun V(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** [sp] in px. */
    @JvmStatic
    fun I0(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    private val pendingFlags: Int
        get() = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    /** A pending intent that opens an activity. */
    @JvmStatic
    fun I(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, pendingFlags)

    /** A pending intent that sends a broadcast. */
    @JvmStatic
    fun J(context: Context, requestCode: Int, intent: Intent): PendingIntent? =
        PendingIntent.getBroadcast(context, requestCode, intent, pendingFlags)
    /** The heart rate chart values joined with commas (the greenDAO column; read back by splitting on ","). */
    @JvmStatic
    fun y(values: List<Float>): String = values.joinToString(",")

    /** The challenge schemes stored as a JSON text (Room column). */
    @JvmStatic
    fun r0(schemes: List<Scheme>): String {
        val array = JSONArray()
        for (scheme in schemes) {
            array.put(JSONObject().put("pos", scheme.pos).put("date", scheme.date))
        }
        return array.toString()
    }

    /** The challenge schemes read back from their JSON text. */
    @JvmStatic
    fun K0(text: String?): List<Scheme> {
        if (text.isNullOrEmpty()) return emptyList()
        val array = JSONArray(text)
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            Scheme(item.getInt("pos"), item.getLong("date"))
        }
    }

    /** The heart rate ranges (slow, normal, fast) on the 40-220 bpm scale, each described by its span. */
    @JvmStatic
    fun Q(info: HeartRateInfo): ArrayList<SliceInfo> {
        val res = w0_2.r().resources
        fun slice(color: Int, min: Int, max: Int, name: Int) =
            SliceInfo(res.getColor(color), min.toFloat(), max.toFloat(), res.getString(name), "$min-$max")
        return arrayListOf(
            slice(R.color.stage_hypotension, 40, 60, R.string.hr_state_1),
            slice(R.color.stage_normal, 60, 100, R.string.normal),
            slice(R.color.stage_hypotension_2, 100, 220, R.string.hr_state_2),
        )
    }

    /** The range of [slices] that the record's bpm falls in. */
    @JvmStatic
    fun P(info: HeartRateInfo, slices: List<SliceInfo>): SliceInfo =
        slices.firstOrNull { info.bpm < it.maxValue } ?: slices.last()

    /** The range that the record's bpm falls in. */
    @JvmStatic
    fun R(info: HeartRateInfo): SliceInfo = P(info, Q(info))

    /** The record's notes without empty entries, or null when it has none. */
    @JvmStatic
    fun O(info: HeartRateInfo): List<String>? = info.notes?.filter { it.isNotEmpty() }

    /**
     * rememberConstraintLayoutMeasurePolicy in compiled form: the measure policy of the constraint layout and the
     * action that asks it to measure again (it flips [remeasure]). Nothing is measured here, so the policy is empty.
     */
    @JvmStatic
    fun v0(
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        remeasure: androidx.compose.runtime.MutableState<Boolean>,
        measurer: androidx.constraintlayout.compose.d0_2,
        composer: androidx.compose.runtime.g
    ): Pair<androidx.compose.ui.layout.v_2, () -> Unit> =
        Pair(object : androidx.compose.ui.layout.v_2 {}, { remeasure.value = !remeasure.value })

    // Compose text helpers under their compiled names (text units packed: unit type in bits 32..39, value below)

    /** sp(value) */
    @JvmStatic
    fun T(value: Int): Long = t0(value.toFloat(), 0x100000000L)

    /** TextUnit(value, type) */
    @JvmStatic
    fun t0(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** Sets the text color span when the color is specified. */
    @JvmStatic
    fun z0(spannable: android.text.Spannable, color: Long, start: Int, end: Int) {
        if (color != 16L) {
            spannable.setSpan(android.text.style.ForegroundColorSpan((color ushr 32).toInt()), start, end, 33)
        }
    }

    /** Sets the font size span of an sp or em size. */
    @JvmStatic
    fun B0(spannable: android.text.Spannable, fontSize: Long, density: y1.b, start: Int, end: Int) {
        val type = y1.i_2.b(fontSize)
        val value = y1.i_2.c(fontSize)
        if (type == 0x100000000L) {
            spannable.setSpan(android.text.style.AbsoluteSizeSpan(Math.round(density.getDensity() * density.X() * value), false), start, end, 33)
        } else if (type == 0x200000000L) {
            spannable.setSpan(android.text.style.RelativeSizeSpan(value), start, end, 33)
        }
    }

    /** Sets the locale span of a locale list. */
    @JvmStatic
    fun D0(spannable: android.text.Spannable, localeList: Any?, start: Int, end: Int) {
        if (localeList is android.os.LocaleList) {
            spannable.setSpan(android.text.style.LocaleSpan(localeList), start, end, 33)
        }
    }

    /** Sets the background span when the color is specified. */
    @JvmStatic
    fun y0(spannable: android.text.Spannable, background: Long, start: Int, end: Int) {
        if (background != 16L) {
            spannable.setSpan(android.text.style.BackgroundColorSpan((background ushr 32).toInt()), start, end, 33)
        }
    }

    /** tween(durationMillis, delayMillis, easing) with the defaults of the mask */
    @JvmStatic
    fun P0(durationMillis: Int, easing: Any?, mask: Int): androidx.compose.animation.core.TweenSpec<Any?> =
        androidx.compose.animation.core.TweenSpec(durationMillis, 0)

    /** ImageBitmap.imageResource(res, id) */
    @JvmStatic
    fun Y(resources: android.content.res.Resources, id: Int): androidx.compose.ui.graphics.z_2 =
        androidx.compose.ui.graphics.z_2(android.graphics.BitmapFactory.decodeResource(resources, id))
    /** The title of a module home page: history (0), trends (1) or statistics (2 and above). */
    @JvmStatic
    fun L0(pageIndex: Int): Int = when (pageIndex) {
        0 -> R.string.history
        1 -> R.string.trends
        else -> R.string.statistics
    }
    /** Whether the app is laid out right to left. */
    @JvmStatic
    fun g0(context: Context): Boolean = helpers.LayoutDirUtils.isRtl(context)

    /** Records a usage event under [key] (the app's usage tracking). */
    @JvmStatic
    fun D(context: Context, key: String) = app.telemetry.UsageTracker.recordEvent(context, key)

    /** Whether the app's language is English. */
    @JvmStatic
    fun h0(): Boolean = e0(Locale.ENGLISH)

    /** Whether the app's language is the one of the app's region (as SettingFragment asks with e0(AppLocale.region)). */
    @JvmStatic
    fun a0(): Boolean = e0(AppLocale.region)

    /** Closes the soft keyboard of [window] when a view of it has focus; true when it was closed. */
    @JvmStatic
    fun j0(window: android.view.Window): Boolean {
        val view = window.currentFocus ?: return false
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
