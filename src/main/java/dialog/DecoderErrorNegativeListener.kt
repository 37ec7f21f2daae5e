package dialog

import android.content.DialogInterface

/** Cancel on the "native library failed to load" dialog: it closes. */
class DecoderErrorNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
