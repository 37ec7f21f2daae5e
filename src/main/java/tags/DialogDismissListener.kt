package tags

import android.content.DialogInterface

/** Set on the note edit dialog of EditNotesActivity; nothing in the tree shows more work on its dismiss. */
class DialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
