package sa

import java.util.Locale

/** The app's locale: [v] is the locale the app shows its texts in. */
object b {
    @JvmStatic
    val v: Locale
        get() = app.locale.AppLocale.locale
}
