/*
 * Runs the given onResult callback each time the attached dialog is dismissed.
 */
package app.picker

import android.content.DialogInterface

class DismissCallbackListener(
    private val onResult: () -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onResult()
    }
}
