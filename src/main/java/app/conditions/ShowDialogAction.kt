/*
 * Click handler that opens a CommonDialog with title, message and positive text given as resource
 * IDs; its cancel action is a ShowDeleteAction, which opens the delete pop-up that leads to the
 * deletion.
 */
package app.conditions

import android.view.View
import app.prefs2.SyncRecord
import com.android.framework.widget.CommonDialog
import com.android.module.bs.adapter.BSHistoryAdapter

class ShowDialogAction(
    private val adapter: BSHistoryAdapter,
    private val record: SyncRecord
): (View) -> Unit   {
    override fun invoke(layer: View) {
        CommonDialog(
            context = adapter.fragment,
            titleResId = 2131951930,
            messageResId = 2131951926,
            positiveResId = 2131951647,
            onCancelAction = ShowDeleteAction(adapter, record)
        ).show()
    }
}
