package app.bs.dialog

import androidx.fragment.app.FragmentActivity
import app.prefs2.SettingsPrefs
import app.text.NoteLocalizer

/** Text of a tag in the blood sugar add dialog: the stored tag name in the user's language. */
class NoteItemListener(private val activity: FragmentActivity) : (String) -> String {
    override fun invoke(note: String): String = NoteLocalizer.localize(activity, note, SettingsPrefs.defaultIds)
}
