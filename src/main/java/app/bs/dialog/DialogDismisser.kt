/*
 * Click callback that dismisses and clears ConditionDialog's tracked dialog, only logging any
 * failure.
 */
package app.bs.dialog

import android.view.View

object DialogDismisser: (View) -> Unit {
    override fun invoke(view: View) {
        try {
            ConditionDialog.currentDialog?.dismiss()
            ConditionDialog.currentDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
