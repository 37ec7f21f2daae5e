/*
 * Shows a confirmation dialog for a record and passes ShowDeletePopAction as its onCancelAction,
 * which opens the delete pop for the same record.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import androidx.constraintlayout.helper.widget.Layer
import com.android.framework.widget.CommonDialog

class ShowDeleteDialogAction(
    val fragment: CholesterolTrendsFragment,
    val item: Cholesterol,
) : (Layer) -> Unit {
    override fun invoke(layer: Layer) {
        val activity = fragment.hostActivity()
        // Raw IDs passed as the dialog's title, message and positive-button text resources.
        val integer = 2131951930
        val integer1 = 2131951926
        val integer2 = 2131951647
        val showDeletePop = ShowDeletePopAction(
            fragment,
            item
        )
        CommonDialog(activity, titleResId = integer, messageResId = integer1, positiveResId = integer2, onCancelAction = showDeletePop).show()
    }
}
