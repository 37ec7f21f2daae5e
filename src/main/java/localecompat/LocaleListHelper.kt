package localecompat

import android.os.LocaleList
import java.util.Locale

/** The first locale of a configuration's locale list. */
object LocaleListHelper {
    @JvmStatic
    fun getPrimary(locales: LocaleList): Locale = locales.get(0)
}
