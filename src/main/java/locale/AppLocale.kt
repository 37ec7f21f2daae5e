package locale

import android.content.Context
import androidx.activity.q_2
import appcontext.AppContextHolder
import java.util.Locale

/** The languages the app offers and the one chosen (saved by index, -1 = follow the system). */
object AppLocale {
    val EN = LocaleEntry("en", Locale.ENGLISH)
    val PT = LocaleEntry("pt", Locale("pt"))
    val ES = LocaleEntry("es", Locale("es"))
    val DE = LocaleEntry("de", Locale.GERMAN)
    val IT = LocaleEntry("it", Locale.ITALIAN)
    val KO = LocaleEntry("ko", Locale.KOREAN)
    val JA = LocaleEntry("ja", Locale.JAPANESE)
    val FR = LocaleEntry("fr", Locale.FRENCH)
    val PL = LocaleEntry("pl", Locale("pl"))
    val CS = LocaleEntry("cs", Locale("cs"))
    val DA = LocaleEntry("da", Locale("da"))
    val NL = LocaleEntry("nl", Locale("nl"))
    val NO = LocaleEntry("no", Locale("no"))
    val SV = LocaleEntry("sv", Locale("sv"))
    val FI = LocaleEntry("fi", Locale("fi"))
    val RU = LocaleEntry("ru", Locale("ru"))

    val languages: List<LocaleEntry> = listOf(EN, PT, ES, DE, IT, KO, JA, FR, PL, CS, DA, NL, NO, SV, FI, RU)

    val languageList: List<LanguageItem>
        get() = languages.map { entry ->
            LanguageItem(entry.locale.getDisplayLanguage(entry.locale).replaceFirstChar { it.titlecase(entry.locale) }, entry)
        }

    // The first commit names no language for these, so they match none.
    val excluded = LocaleEntry("", Locale.ROOT)
    val EXCLUDED_FIRST = excluded
    val EXCLUDED_SECOND = excluded
    val EXCLUDED_THIRD = excluded
    val EXCLUDED_FOURTH = excluded
    val region: Locale = Locale.ROOT

    /** The system locale, as it was before the app applied its own. */
    val defaultLocale: Locale = Locale.getDefault()

    val current: Locale
        get() {
            val index = try {
                q_2.K(AppContextHolder.getContext())
            } catch (e: UninitializedPropertyAccessException) {
                -1
            }
            return languages.getOrNull(index)?.locale ?: defaultLocale
        }
    @get:JvmName("localeValue")
    val locale: Locale get() = current
    @JvmStatic
    val currentLocale: Locale get() = current
    val language: Locale get() = current
    val CURRENT: Locale get() = current

    @JvmStatic
    fun getLocale(): Locale = current

    /** The code reported for the current (LocaleNames.CURRENT) or the system (LocaleNames.DEFAULT) language. */
    fun of(which: Int): String =
        LocaleNames.codeOf(if (which == LocaleNames.DEFAULT) defaultLocale else current)

    fun applyLocale(context: Context) {
        LocaleNames.applyLocale(context.resources, current)
    }
}
