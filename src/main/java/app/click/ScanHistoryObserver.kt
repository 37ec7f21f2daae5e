package app.click

import android.content.DialogInterface
import android.view.KeyEvent

/** Key listener of the notification-permission sheet: the back key does not close it (only its buttons do). */
class ScanHistoryObserver : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
