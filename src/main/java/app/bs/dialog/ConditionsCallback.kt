/*
 * Stores the picked conditions on BsAddDialog, where saveRecord later reads their ordinal as the
 * record type, shows their text, then refreshes the dialog stage.
 */
package app.bs.dialog

import androidx.fragment.app.o_2
import com.android.module.bs.data.Conditions
import bsviews.DialogViews

class ConditionsCallback(
    val fragmentActivity: o_2,
    val conditionsView: DialogViews
) : (Conditions) -> Unit {
    override fun invoke(conditions: Conditions) {
        BsAddDialog.condition = conditions
        conditionsView.conditionText.text = conditions.getConditionString(fragmentActivity)
        BsAddDialog.updateStage(fragmentActivity)
    }
}
