/*
 * Keeps one-time screen flags and the chosen language index in a KotStoreBase store named
 * app_preferences. Each property reads its key with a false or 0 default until it is written.
 */
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.cylalor.kotpref.KotStoreBase

/**
 * Flags of the guide and first-run screens, each set once.
 */
object AppPreferences : KotStoreBase() {

    override val prefName = "app_preferences"

    /**
     * Without this JVM name the getter would compile to getDataStore(), the same signature as the
     * inherited method it calls, and the two would clash.
     */
    @get:JvmName("appDataStore")
    val dataStore: DataStore<Preferences>
        get() = getDataStore()

    var guideDone by booleanPref("guide_done", false)
    var guideIntroShown by booleanPref("guide_intro_shown", false)
    var languagePromptShown by booleanPref("language_prompt_shown", false)
    var languageHintShown by booleanPref("language_hint_shown", false)
    var isLanguageChosen by booleanPref("is_language_chosen", false)
    /**
     * The only non-Boolean entry here; it reads 0 before any language is chosen.
     */
    var languageIndex by intPref("language_index", 0)
    var initFragmentShown by booleanPref("init_fragment_shown", false)
    var secFragmentShown by booleanPref("sec_fragment_shown", false)
    var isAdConsent by booleanPref("is_ad_consent", false)
    var guideLanguageDialogShown by booleanPref("guide_language_dialog_shown", false)
    var guideLanguageDialogDismissed by booleanPref("guide_language_dialog_dismissed", false)
    var firstRunCompleted by booleanPref("first_run_completed", false)
    var insightsDotShown by booleanPref("insights_dot_shown", false)
}
