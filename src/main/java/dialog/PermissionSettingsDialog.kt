package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import callback.Callback

/** The activity permission was refused for good: confirm leads to the app's system settings. */
class PermissionSettingsDialog(context: Context) {
    var listener: Callback? = null

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.permission_explain)
        .setPositiveButton(R.string.go_to_settings) { _, _ -> listener?.onConfirm() }
        .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
        .create()

    fun show() {
        dialog.show()
    }
}
