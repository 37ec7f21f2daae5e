/*
 * Done-button callback: hands the condition in the shared holder to onDone first. It then
 * dismisses and clears ConditionDialog's tracked dialog, only logging a dismissal failure.
 */
package app.bs.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.android.module.bs.data.Conditions
import kotlin.jvm.internal.Ref

class DoneClickHandler(var onDone: (Conditions) -> Unit, var conditionRef: Ref.ObjectRef<Conditions>): (AppCompatTextView) -> Unit {
    override fun invoke(doneView: AppCompatTextView) {
        onDone(conditionRef.element)

        try {
            ConditionDialog.currentDialog?.dismiss()
            ConditionDialog.currentDialog = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
