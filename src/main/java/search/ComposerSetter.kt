package search

import android.content.Context
import app.text.NoteLocalizer

object ComposerSetter {
    // A query for a built-in title, in the app's current language
    @JvmStatic
    fun search(context: Context, searchQuery: String, defaultIds: List<Int>): String =
        NoteLocalizer.localize(context, searchQuery, defaultIds)
}
