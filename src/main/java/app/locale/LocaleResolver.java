/*
 * Looks up app string resources for a given locale and picks the best-matching locale from a list.
 * The constructor registers a provider on the given LocaleLookup. For a resource name and an
 * optional locale tag, that provider reads the string through a context configured for the tag,
 * and returns null when the app has no such resource. resolveLocale compares the device's
 * preferred locales with a caller's list, using a different matching strategy per Android version,
 * and falls back to the list's first entry.
 */
package app.locale;

import localization.LocaleLookup;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleResolver {
    @NonNull
    public final Context context;
    @NonNull
    public final LocaleLookup stringSource;

    public LocaleResolver(@NonNull Context context, @NonNull LocaleLookup stringSource) {
        LocaleLookup.Provider provider = new LocaleLookup.Provider() {
            @Override
            public final String resolve(@NonNull String name, @Nullable String localePart) {
                Context context = LocaleResolver.this.context;
                if (localePart != null) {
                    // Underscores become hyphens before splitting. "zh_Hant_TW" gives
                    // ["zh","Hant","TW"]: script "Hant" because it has four letters, the country
                    // index moves to 2, and the country is "TW". "pt-BR" gives no script and
                    // country "BR".
                    String[] parts = localePart.replace('_', '-').split("-", -1);
                    String language = parts[0];
                    String script = parts.length > 1 && parts[1].length() == 4 ? parts[1] : "";
                    String country = "";
                    int i = 1;
                    if (!script.isEmpty()) {
                        i = 2;
                    }
                    // A country part is accepted only at two or three characters. "en-x" yields an
                    // empty country, and the locale keeps just the language.
                    if (parts.length > i && parts[i].length() >= 2 && parts[i].length() <= 3) {
                        country = parts[i];
                    }
                    Locale locale = new Locale(language, country, script);
                    // The configuration is copied from the current one, so the held context keeps
                    // its own locale; only the derived context uses the new one.
                    Configuration conf = new Configuration(LocaleResolver.this.context.getResources().getConfiguration());
                    conf.setLocale(locale);
                    context = LocaleResolver.this.context.createConfigurationContext(conf);
                }
                // The resource is looked up in this app's package through the possibly localized
                // context. An identifier of 0 means there is no string by that name.
                int resId = context.getResources().getIdentifier(name, "string", LocaleResolver.this.context.getPackageName());
                if (resId != 0) {
                    return context.getResources().getString(resId);
                }
                return null;
            }
        };
        this.context = context;
        this.stringSource = stringSource;
        // The provider is installed last, after the fields it reads have been assigned.
        stringSource.provider = provider;
    }

    @Nullable
    public final Locale resolveLocale(@Nullable ArrayList<Locale> availableLocales) {
        // A null or empty list returns null rather than throwing.
        if (availableLocales == null || availableLocales.isEmpty()) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Three ranges are added for each preferred locale, in preference order. "en-GB" adds
            // "en-GB", "en" and "en-*", so an exact tag is tried before a bare or regional match
            // of the same language.
            ArrayList<Locale.LanguageRange> languageRanges = new ArrayList<>();
            LocaleList preferredLocales = context.getResources().getConfiguration().getLocales();
            for (int i = 0; i < preferredLocales.size(); i++) {
                Locale locale = preferredLocales.get(i);
                String languageTag = locale.getLanguage();
                if (!locale.getScript().isEmpty()) {
                    languageTag += '-' + locale.getScript();
                }
                if (!locale.getCountry().isEmpty()) {
                    languageTag += '-' + locale.getCountry();
                }
                Locale.LanguageRange newLanguageRangeLocale = new Locale.LanguageRange(languageTag);
                languageRanges.add(newLanguageRangeLocale);
                Locale.LanguageRange newLanguageRangeLanguage = new Locale.LanguageRange(locale.getLanguage());
                languageRanges.add(newLanguageRangeLanguage);
                Locale.LanguageRange newLanguageRangeWildcard = new Locale.LanguageRange(locale.getLanguage() + "-*");
                languageRanges.add(newLanguageRangeWildcard);
            }
            // If no range matches, the first available locale is returned, never null.
            Locale locale = Locale.lookup(languageRanges, availableLocales);
            if (locale != null) {
                return locale;
            }
            return availableLocales.get(0);
        }
        // On Android N to before O, each preferred locale in turn is checked three ways: exact
        // equality, then language equal to the available locale's tag, then same language. The
        // first hit wins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList preferredLocales = context.getResources().getConfiguration().getLocales();
            for (int i = 0; i < preferredLocales.size(); i++) {
                Locale locale = preferredLocales.get(i);
                for (Locale availableLocale : availableLocales) {
                    if (locale.equals(availableLocale)) {
                        return availableLocale;
                    }
                }
                for (Locale availableLocale : availableLocales) {
                    if (locale.getLanguage().equals(availableLocale.toLanguageTag())) {
                        return availableLocale;
                    }
                }
                for (Locale availableLocale : availableLocales) {
                    if (locale.getLanguage().equals(availableLocale.getLanguage())) {
                        return availableLocale;
                    }
                }

            }
            return availableLocales.get(0);
        }
        // Before N, only the single configuration locale is used: an exact match first, then its
        // language equal to an available locale's toString, such as "fr" matching a bare French
        // locale.
        Locale defaultLocale = context.getResources().getConfiguration().locale;
        if (defaultLocale != null) {
            for (Locale availableLocale : availableLocales) {
                if (defaultLocale.equals(availableLocale)) {
                    return availableLocale;
                }
            }
            for (Locale availableLocale : availableLocales) {
                if (defaultLocale.getLanguage().equals(availableLocale.toString())) {
                    return availableLocale;
                }
            }
        }
        return availableLocales.get(0);
    }
}
