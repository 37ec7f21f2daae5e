/*
 * A tag-editing screen backed by SettingsPrefs. Notes load from SettingsPrefs.titles, are
 * localized against SettingsPrefs.defaultIds, and are saved as a single JSON array string under a
 * decoded key through v_2.k. After the base setup, initData runs SafetyCheck and VerifyCheck on
 * the host activity.
 */
package app.tags

import app.prefs2.SettingsPrefs
import app.safety.SafetyCheck
import app.telemetry.AppHelper
import app.text.NoteLocalizer
import app.verify.VerifyCheck
import com.cylalor.kotpref.v_2
import org.json.JSONArray

class LegacyTagSettings : BaseTagEditFragment() {
    override fun initData() {
        super.initData()
        val activity = hostActivity()
        SafetyCheck.run(activity)
        VerifyCheck.run(activity)
    }

    override fun saveNotes(newList: ArrayList<String>) {
        val key = AppHelper.decodeString("", "")
        // Each note becomes one array element, so an empty list is stored as [].
        val jsonArray = JSONArray()
        for (note in newList) {
            jsonArray.put(note)
        }
        v_2.k(SettingsPrefs, key, jsonArray.toString())
    }

    override fun localizeNote(note: String): String {
        val activity = hostActivity()
        return NoteLocalizer.localize(activity, note, SettingsPrefs.defaultIds)
    }

    override fun loadNotes(): List<String> {
        return SettingsPrefs.titles
    }
}
