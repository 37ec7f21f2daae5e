package localization

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /** The string [id] as written for [locale]. */
    @JvmStatic
    fun getLocalizedString(locale: Locale, id: Int, context: Context): String =
        localization.getLocalizedString(locale, id, context)
}
