package locale

import java.util.Locale

/** One language the app offers: its code (as saved and reported) and its locale. */
class LocaleEntry(val code: String, val locale: Locale) {
    val tag: String
        get() = code

    /** The language's name in that language, as shown in the language lists. */
    val name: String
        get() = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
}
