/*
 * On dismiss, calls AppHelper.decodeString and then the dialog's dismissCallback, if one is set.
 */
package permissionguide

import android.content.DialogInterface
import app.telemetry.AppHelper

class DialogDismissListener(private val dialog: FirstGuideDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        AppHelper.decodeString("", "")
        dialog.dismissCallback?.invoke()
    }
}
