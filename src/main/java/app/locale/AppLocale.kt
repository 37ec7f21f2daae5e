package app.locale

import appcontext.AppContextHolder
import java.util.Locale

/** The locale the app shows its texts in: that of the application's configuration (see ActivityUtils). */
object AppLocale {
    val locale: Locale
        get() = AppContextHolder.getContext().resources.configuration.locales[0]

    val currentLocale: Locale
        get() = locale
}
