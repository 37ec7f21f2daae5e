package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The string [id] as written for [locale], whatever the app's current language. */
fun getLocalizedString(locale: Locale, id: Int, context: Context): String {
    val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
    return context.createConfigurationContext(config).resources.getString(id)
}

object LocaleUtils {
    /** The string [id] as written for [locale]. */
    @JvmStatic
    fun getLocalizedString(locale: Locale, id: Int, context: Context): String =
        localization.getLocalizedString(locale, id, context)
}
