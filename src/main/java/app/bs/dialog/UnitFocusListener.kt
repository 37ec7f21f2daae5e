/*
 * On focus loss, clears the pending value, validates the input with the unit currently in unitRef,
 * refreshes the stage and hides the keyboard; gaining focus does nothing.
 */
package app.bs.dialog

import glucose.units.hideKeyboard
import android.view.View
import androidx.fragment.app.o_2
import com.android.module.bs.data.BSUnit
import kotlin.jvm.internal.Ref

class UnitFocusListener(
    val fragmentActivity: o_2,
    val unitRef: Ref.ObjectRef<BSUnit>
) : View.OnFocusChangeListener
{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            BsAddDialog.pendingValue = null
            BsAddDialog.validateInput(fragmentActivity, unitRef.element)
            BsAddDialog.updateStage(fragmentActivity)
            fragmentActivity.hideKeyboard(BsAddDialog.dialog?.window)
        }
    }
}
