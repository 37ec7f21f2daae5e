package settings

import java.util.Locale
import locale.AppLocale

/** The language names the guide's cards compare, under the names they import: see [locale.AppLocale]. */
object LocaleNames {
    val CURRENT: Locale get() = AppLocale.CURRENT

    // The first commit names no language for these, so they match none (as AppLocale.excluded)
    val NARROW_FIRST = AppLocale.excluded
    val NARROW_SECOND = AppLocale.excluded
    val SCALED_TEXT: Locale = AppLocale.excluded.locale
}

/** Reads the code of a language: see [locale.LocaleNames.codeOf]. */
object LocaleStore {
    fun read(language: Locale): String = locale.LocaleNames.codeOf(language)
}
