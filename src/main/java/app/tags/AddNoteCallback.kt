/*
 * Adds a newly entered note to the front of the fragment's notes list and hands the updated list
 * to the list adapter, if one is set.
 */
package app.tags

import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.tag.EditAddNotesAdapter

class AddNoteCallback(val fragment: BaseTagEditFragment) : (String) -> Unit {
  override fun invoke(note: String) {
    fragment.apply {
      notes.add(0, note)
      (binding.list.adapter as EditAddNotesAdapter?)?.setNewData(notes)
    }
  }
}
