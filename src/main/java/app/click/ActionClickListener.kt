/*
 * Handles a click by casting target to the type that kind selects and acting on it. Codes 0–3
 * close permission, common or number-input dialogs, and any other code hands target and view to
 * NativeAd. A target that does not match its kind throws ClassCastException on click.
 */
package app.click

import android.text.TextUtils
import android.view.View
import com.android.framework.widget.CommonDialog
import com.vungle.ads.NativeAd
import dialogs.NumberInputDialog
import permissionguide.BasePermissionDialog

class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                (target as NotificationPermissionDialog).dismiss()
            }

            1 -> {
                val dialog = target as CommonDialog
                dialog.dismiss()
                // The cancel action runs only after the dialog is dismissed, and it is skipped
                // when null.
                dialog.onCancelAction?.invoke()
            }

            2 -> {
                val dialog = target as BasePermissionDialog
                // This needs a non-null view, and the dialog sees the click before it is
                // dismissed.
                dialog.onViewClick(v!!)
                dialog.dismiss()
            }

            3 -> {
                val dialog = target as NumberInputDialog
                val input = dialog.editText.text.toString().trim { it <= ' ' }
                val listener = dialog.listener

                // Blank input or a missing listener ends the click with no call. Text " 12 "
                // reaches the listener as 12, while unparsable text such as "4x" reaches it as 0.
                if (TextUtils.isEmpty(input) || listener == null) return

                val value = try {
                    Integer.parseInt(input)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }

                listener.onStepSelected(value)
            }

            else -> {
                NativeAd.c(target as NativeAd, v)
            }
        }
    }
}
