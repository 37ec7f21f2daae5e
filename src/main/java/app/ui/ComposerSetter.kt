package app.ui

import android.content.Context
import app.text.NoteLocalizer

object ComposerSetter {
    // A stored stage note in the app's current language
    @JvmStatic
    fun resolveText(context: Context, note: String, ids: List<Int>): String = NoteLocalizer.localize(context, note, ids)
}
