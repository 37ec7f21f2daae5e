/*
 * Confirms dialogs on click, with kind deciding how target is cast. Codes 0 and 1 mark the dialog
 * confirmed and dismiss it, and any other code passes target and view to z6_2.
 */
package app.click

import android.view.View
import com.inmobi.media.z6_2
import dialog.Callback
import dialog.DialogFragmentBase

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                (target as NotificationPermissionDialog).also {
                    it.confirmed = true
                    it.dismiss()
                }
            }

            1 -> {
                val dialog = target as DialogFragmentBase
                val callback: Callback? = dialog.callback

                // A null callback is skipped. When present, it runs before confirmed is set and
                // before the dialog is dismissed.
                callback?.onResult()
                dialog.confirmed = true
                dialog.dismiss()
            }

            else -> {
                z6_2.a(target as z6_2, v)
            }
        }
    }
}
