/*
 * Converts a platform locale list into an Android LocaleList, which is either wrapped in a
 * LocaleSpan or set as a text paint's locales.
 */
package app.text4

import android.text.style.LocaleSpan
import app.paint.AndroidTextPaint
import platform.AndroidLocale
import platform.PlatformLocaleList

object LocaleSpans {

    /**
     * Each entry's platformLocale must be an AndroidLocale, or the cast throws. Locale order is
     * preserved.
     */
    internal fun createLocaleSpan(localeList: PlatformLocaleList): Any =
        LocaleSpan(
            /* locales = */ android.os.LocaleList(
                *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
            )
        )

    fun applyTextLocales(textPaint: AndroidTextPaint, localeList: PlatformLocaleList) {
        textPaint.textLocales = android.os.LocaleList(
            *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        )
    }
}
