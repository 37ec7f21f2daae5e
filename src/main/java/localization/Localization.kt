package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The string [resId] as the resources of [locale] give it. */
fun getLocalizedString(locale: Locale, resId: Int, context: Context): String {
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    return context.createConfigurationContext(config).resources.getString(resId)
}
