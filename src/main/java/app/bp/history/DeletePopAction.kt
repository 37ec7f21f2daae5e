/*
 * Shows a delete confirmation popup for one history record, whose confirm action is a
 * LoadHistoryAction for the same adapter and record.
 */
package app.bp.history

import com.android.framework.widget.DeletePop
import com.android.module.bp.adapter.BPHistoryAdapter
import prefs.BPRecord

class DeletePopAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : () -> kotlin.Unit {
    override fun invoke() {
        val confirmPopup = DeletePop(adapter.context)
        confirmPopup.confirmAction = LoadHistoryAction(adapter, binding)
        confirmPopup.showPop()
    }
}
