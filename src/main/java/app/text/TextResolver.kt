/*
 * Forwards to NoteLocalizer; the note comes back localized or unchanged.
 */
package app.text

import android.content.Context

/** See [NoteLocalizer.localize]. */
object TextResolver {
    fun resolve(context: Context, note: String, ids: List<Int>): String = NoteLocalizer.localize(context, note, ids)
}
