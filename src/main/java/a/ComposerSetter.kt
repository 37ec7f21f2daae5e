package a

import android.content.Context
import app.text.NoteLocalizer

object ComposerSetter {
    // The text a tag shows: a built-in note in the app's current language
    @JvmStatic
    fun handleTagClick(context: Context, note: String, ids: List<Int>): String = NoteLocalizer.localize(context, note, ids)
}
