package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import callback.Callback

/** Explains why step counting needs the activity permission after it was refused; confirm asks again. */
class PermissionRationaleDialog(context: Context) {
    var listener: Callback? = null

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.permission_explain)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
        .create()

    fun show() {
        dialog.show()
    }
}
