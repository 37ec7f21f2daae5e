/*
 * Handles the editor's done action. A Done IME action or an Enter key event validates the typed
 * value, refreshes the stage and hides the keyboard, the same steps UnitFocusListener runs on
 * focus loss.
 */
package app.bs.dialog

import glucose.units.hideKeyboard
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.o_2
import com.android.module.bs.data.BSUnit
import kotlin.jvm.internal.Ref

class EditorDoneListener(
    val fragmentActivity: o_2,
    val unitRef: Ref.ObjectRef<BSUnit>
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isDone = actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)

        if (isDone) {
            BsAddDialog.pendingValue = null
            // unitRef is read at event time, so the unit used is whichever was stored last, not
            // the one present at construction.
            BsAddDialog.validateInput(fragmentActivity, unitRef.element)
            BsAddDialog.updateStage(fragmentActivity)
            fragmentActivity.hideKeyboard(BsAddDialog.dialog?.window)
        }
        // Returning false for any other action leaves it to default handling.
        return isDone
    }
}
