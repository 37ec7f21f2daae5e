package app.locale

import java.util.Locale

/** Names of locales as the app passes them on (language tags). */
object LocaleNames {
    fun localeName(locale: Locale): String = locale.toLanguageTag()
}
