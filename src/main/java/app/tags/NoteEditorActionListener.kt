/*
 * Sends the keyboard Done action or an Enter key event to the dialog's save click handler, so both
 * paths apply the same checks. Returns true only when it handled the event.
 */
package app.tags

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class NoteEditorActionListener(val dialog: NoteEditDialog) :
    TextView.OnEditorActionListener {
  override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
      dialog.binding.error.callOnClick()
      return true
    } else {
      return false
    }
  }
}
