package app.text

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Notes are stored as written; the built-in ones in the default language. A stored note that is the default
 * text of one of the given string ids shows in the app's current language.
 */
object NoteLocalizer {
    fun localize(context: Context, note: String, ids: List<Int>): String {
        val config = Configuration(context.resources.configuration).apply { setLocale(Locale("")) }
        val defaults = context.createConfigurationContext(config).resources
        val id = ids.firstOrNull { defaults.getString(it) == note } ?: return note
        return context.getString(id)
    }
}
