/*
 * Reports whether the fragment's notes already contain exactly this text, using case-sensitive
 * equality.
 */
package app.tags

class NoteExistsPredicate(val fragment: BaseTagEditFragment) : (String) -> Boolean {
  override fun invoke(note: String): Boolean = note in fragment.notes
}
