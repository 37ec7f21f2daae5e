/*
 * One click listener whose value picks the action on target. A value of 0 toggles a
 * CheckableTextView; 1 cancels, flags and dismisses an ExpandableDialog; any other value hides a
 * Pudding's choco. target must have the type that matches its value, or the cast throws on click.
 */
package ui.click

import android.view.View
import com.android.framework.widget.weekview.CheckableTextView
import com.brinevo.pudding.Pudding
import ui.dialog.ExpandableDialog

internal class DispatchingClickListener(
        private val target: Any,
        private val value: Int
) : View.OnClickListener {
    override fun onClick(view: View) = when(value) {
        0 -> with(target as CheckableTextView) {
            toggle()
        }
        1 -> with(target as ExpandableDialog) {
            callback?.onCancel()
            cancelled = true
            dismiss()
        }
        else -> with(target as Pudding) {
            choco.hide(false)
        }
    }
}
