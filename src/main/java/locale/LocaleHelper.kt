package locale

import java.util.Locale

object LocaleHelper {
    /** Code of [locale]'s language; Chinese adds the country, e.g. "zh_TW". */
    fun languageCodeOf(locale: Locale): String =
        if (locale.language == "zh") "${locale.language}_${locale.country}" else LocaleNames.codeOf(locale)
}
