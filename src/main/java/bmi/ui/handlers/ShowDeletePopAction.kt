/*
 * Shows a DeletePop whose confirm action soft-deletes the record through DeleteRecordAction.
 */
package bmi.ui.handlers

import androidx.appcompat.app.e_2
import com.android.framework.widget.DeletePop
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.view.BmiRecordItemView

class ShowDeletePopAction(
    private val bean: BMIDataBean,
    private val itemView: BmiRecordItemView
) : () -> Unit {

    override fun invoke() {
        // If the item view's context is not an e_2, this cast throws ClassCastException.
        val deletePop = DeletePop(itemView.context as e_2)
        deletePop.confirmAction = DeleteRecordAction(bean, itemView)
        deletePop.showPop()
    }
}
