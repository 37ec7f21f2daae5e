package app.support

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.View
import app.util.AdState
import androidx.compose.runtime.saveable.Saver
import appcontext.AppContextHolder
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide.SplashActivity
import geometry.Bounds
import java.util.Locale
import locale.AppLocale

/**
 * A stretch of text with its locale (the text segmenter's state), and, in the companion, the app's language
 * choice (an index into the app's language list, kept in the "language" preferences with the key of the
 * locale that was applied), ad gating and the screens that app-open ads must not cover.
 */
class ActivityUtils(val text: CharSequence, val end: Int, val locale: Locale) {

    companion object {
        private const val PREFS = "language"
        private const val KEY_INDEX = "language_index"
        private const val KEY_LOCALE = "locale_key"
        private const val AD_ACTIVITY = "com.google.android.gms.ads.AdActivity"

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** Whether [key] is the locale key stored with the chosen language. */
        @JvmStatic
        fun isLocaleSaved(key: String): Boolean =
            prefs(AppContextHolder.getContext()).getString(KEY_LOCALE, null) == key

        /** Chooses the language at [index] and applies it to the context. */
        @JvmStatic
        fun setLocale(index: Int, context: Context) {
            saveLanguageIndex(index, context)
            updateLocale(context)
            applyLocale(context)
        }

        /** The chosen language's index, -1 while the system language is followed. */
        @JvmStatic
        fun getLanguageIndex(context: Context): Int = prefs(context).getInt(KEY_INDEX, -1)

        @JvmStatic
        fun saveLanguageIndex(index: Int, context: Context) {
            prefs(context).edit().putInt(KEY_INDEX, index).apply()
        }

        /** Reads the stored choice into the context's configuration (in the step counter's process too). */
        @JvmStatic
        fun initLocale(context: Context) = applyLocale(context)

        /** Stores the key of the chosen language as the applied one. */
        @JvmStatic
        fun updateLocale(context: Context) {
            prefs(context).edit().putString(KEY_LOCALE, AppLocale.current.toLanguageTag()).apply()
        }

        /** Applies the stored locale to the context's resources. */
        @JvmStatic
        fun applyLocale(context: Context) {
            val locale = savedLocale(context) ?: return
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }

        /** Makes [localeName] (a language tag) the default locale of the process. */
        @JvmStatic
        fun applyLanguage(localeName: String) {
            Locale.setDefault(Locale.forLanguageTag(localeName))
        }

        /** The context with the stored locale, for attachBaseContext. */
        @JvmStatic
        fun wrapContext(context: Context): Context {
            val locale = savedLocale(context) ?: return context
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }

        private fun savedLocale(context: Context): Locale? =
            prefs(context).getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }

        @JvmStatic
        fun isRtl(context: Context): Boolean =
            context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        @JvmStatic
        fun isAdFree(context: Context): Boolean = AdState.isAdFree(context)

        @JvmStatic
        fun isBlocked(context: Context): Boolean = AdState.isBlocked(context)

        @JvmStatic
        fun isAdBlocked(context: Context): Boolean = AdState.isBlocked(context)

        /** The splash and full-screen ads: no app-open ad goes over them. */
        @JvmStatic
        fun isBlockingActivity(activity: Activity): Boolean =
            activity is SplashActivity || activity.javaClass.name == AD_ACTIVITY

        /** Screens that are leaving or block ads are not covered on return to the app. */
        @JvmStatic
        fun isIgnoredActivity(activity: Activity): Boolean = activity.isFinishing || isBlockingActivity(activity)

        /** The platform PorterDuff mode of a Compose blend mode (by its value); SRC_OVER for the others. */
        @JvmStatic
        fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = when (blendMode) {
            0 -> PorterDuff.Mode.CLEAR
            1 -> PorterDuff.Mode.SRC
            2 -> PorterDuff.Mode.DST
            4 -> PorterDuff.Mode.DST_OVER
            5 -> PorterDuff.Mode.SRC_IN
            6 -> PorterDuff.Mode.DST_IN
            7 -> PorterDuff.Mode.SRC_OUT
            8 -> PorterDuff.Mode.DST_OUT
            9 -> PorterDuff.Mode.SRC_ATOP
            10 -> PorterDuff.Mode.DST_ATOP
            11 -> PorterDuff.Mode.XOR
            12 -> PorterDuff.Mode.ADD
            13 -> PorterDuff.Mode.MULTIPLY
            14 -> PorterDuff.Mode.SCREEN
            15 -> PorterDuff.Mode.OVERLAY
            16 -> PorterDuff.Mode.DARKEN
            17 -> PorterDuff.Mode.LIGHTEN
            else -> PorterDuff.Mode.SRC_OVER
        }

        /** Full-screen ads stay open when the other screens are closed. */
        @JvmStatic
        fun shouldKeep(activity: Activity): Boolean = activity.javaClass.name == AD_ACTIVITY

        /** Compose's rememberSaveable; no saved-state registry runs here, so the value is the one [init] makes. */
        @JvmStatic
        fun <T> rememberSaveable(inputs: Array<Any>, saver: Saver<T, out Any>, init: () -> T): T = init()

        /** The bounds as an android Rect, each edge cut to whole px. */
        @JvmStatic
        fun toAndroidRect(bounds: Bounds): Rect =
            Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        // Compose helpers as compiled composables call them (stand-ins: no composition runs here)

        /** stringResource(id) */
        @JvmStatic
        fun stringResource(id: Int, composer: androidx.compose.runtime.g?): String =
            appcontext.AppContextHolder.getContext().getString(id)

        /** painterResource(id) */
        @JvmStatic
        fun painterResource(id: Int, composer: androidx.compose.runtime.g?): androidx.compose.ui.graphics.painter.Painter =
            androidx.compose.ui.graphics.painter.ResourcePainter(id)

        /** mutableStateOf(value) */
        @JvmStatic
        fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = a1.c_2.f0(value)

        /** Surface(shape, color) { content } of a screen written with the Compose API; colors packed as compiled code passes them */
        @JvmStatic
        fun surface(shape: androidx.compose.ui.graphics.Shape, color: Long, content: () -> Unit) =
            androidx.compose.material.Surface(
                shape = shape,
                color = androidx.compose.ui.graphics.Color((color ushr 32).toInt()),
                content = content
            )

        /** Surface(modifier, shape, color, contentColor, elevation, content) as compiled: runs the content */
        @JvmStatic
        fun surface(
            modifier: Any?, shape: Any?, color: Long, contentColor: Long, elevation: Float,
            content: Function2<androidx.compose.runtime.g, Int, Unit>, composer: androidx.compose.runtime.g, changed: Int, mask: Int
        ) {
            content.invoke(composer, 0)
        }
    }
}
