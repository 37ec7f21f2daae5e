package app.tags

import android.text.Editable
import android.text.TextWatcher

/** Holds the note being typed to the dialog's length limit. */
class NoteTextWatcher(val dialog: NoteEditDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.validateNoteLength(s?.toString())
    }
}
