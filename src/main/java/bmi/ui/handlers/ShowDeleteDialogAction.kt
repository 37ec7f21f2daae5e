/*
 * Callback for a Layer tap that shows a confirm-delete dialog for the record; the dialog's
 * onCancelAction is wired to ShowDeletePopAction, which in turn leads to DeleteRecordAction.
 */
package bmi.ui.handlers

import androidx.constraintlayout.helper.widget.Layer
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.CommonDialog
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.view.BmiRecordItemView

class ShowDeleteDialogAction(
    private val bean: BMIDataBean,
    private val itemView: BmiRecordItemView
) : (Layer) -> Unit {

    override fun invoke(p1: Layer) {
        // The Layer argument is unused, and the dialog's context comes from the item view.
        CommonDialog(
            context = itemView.context,
            titleResId = R.string.vipSetting_input_confirm_delete_d,
            messageResId = R.string.vipSetting_input_delete_d,
            positiveResId = R.string.common_action_delete,
            onCancelAction = ShowDeletePopAction(bean, itemView),
        ).show()
    }
}
