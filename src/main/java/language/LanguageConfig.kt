package language

import locale.AppLocale
import locale.LocaleEntry
import java.util.Locale

/** Languages of the insight texts: the app's languages, and Chinese by country (codes as LocaleHelper gives them). */
object LanguageConfig {
    val EN: LocaleEntry = AppLocale.EN
    val ZH_CN = LocaleEntry("zh_CN", Locale.SIMPLIFIED_CHINESE)
    val ZH_TW = LocaleEntry("zh_TW", Locale.TRADITIONAL_CHINESE)

    val currentLocale: Locale
        get() = AppLocale.currentLocale
}
