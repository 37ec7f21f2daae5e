package dialog

import android.app.Activity
import android.content.DialogInterface

/** OK on the "native library failed to load" dialog: the screen closes. */
class DecoderErrorPositiveListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
