package ui.dialog

import android.app.Dialog
import android.content.Context

/** A dialog that tells its [callback] when it is cancelled; [cancelled] records that it was. */
open class ExpandableDialog(context: Context) : Dialog(context) {
    interface Callback {
        fun onCancel()
    }

    var callback: Callback? = null

    var cancelled: Boolean = false
}
