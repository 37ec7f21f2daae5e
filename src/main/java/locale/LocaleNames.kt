package locale

import android.content.res.Resources
import java.util.Locale

/** Codes of the app's languages. */
object LocaleNames {
    const val CURRENT = 0
    const val DEFAULT = 1

    /** The language whose labels get the smaller text size; the first commit names none, so it matches none. */
    val SCALED_TEXT: Locale = Locale.ROOT

    // Languages whose labels get the narrow layout; the first commit names none, so they match none.
    val NARROW_FIRST = AppLocale.excluded
    val NARROW_SECOND = AppLocale.excluded

    @JvmStatic
    fun codeOf(locale: Locale): String =
        AppLocale.languages.firstOrNull { it.locale.language == locale.language }?.code ?: locale.language

    fun getLocaleKey(locale: Locale): String = codeOf(locale)

    fun getLocaleName(locale: Locale): String = codeOf(locale)

    fun nameOf(locale: Locale): String = codeOf(locale)

    fun localeName(locale: Locale): String = codeOf(locale)

    @JvmStatic
    fun getLanguageCode(locale: Locale): String = codeOf(locale)

    @Suppress("DEPRECATION")
    fun applyLocale(resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        if (configuration.locale != locale) {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
