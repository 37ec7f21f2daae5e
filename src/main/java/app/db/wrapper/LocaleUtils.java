/*
 * Returns the language code for the app's current locale, except that any Portuguese locale yields
 * pt_br whatever its country; for example pt-PT also gives pt_br.
 */
package app.db.wrapper;

import android.text.TextUtils;

import java.util.Locale;

import locale.AppLocale;
import locale.LocaleNames;

public final class LocaleUtils {
  public static String getLanguageTag() {
    final Locale locale = AppLocale.getCurrentLocale();
    final String language = locale.getLanguage();
    final String languageTag = LocaleNames.getLanguageCode(locale);
    return TextUtils.equals("pt", language) ? "pt_br" : languageTag;
  }
}
