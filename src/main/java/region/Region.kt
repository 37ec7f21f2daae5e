package region

import language.LanguageConfig
import locale.AppLocale

/** Where the insight texts are offered. */
enum class Region {
    DEFAULT;

    companion object {
        /** Whether insight texts exist in the language with this code: the app's languages and both Chinese ones. */
        fun isSupported(code: String): Boolean =
            AppLocale.languages.any { it.code == code } || code == LanguageConfig.ZH_CN.code || code == LanguageConfig.ZH_TW.code
    }
}
