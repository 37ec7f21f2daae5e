/*
 * Shows a delete pop-up on the adapter's fragment whose confirm action is a LoadHistoryAction, so
 * the held record is marked deleted through that pop-up's confirm path.
 */
package app.conditions

import app.prefs2.SyncRecord
import com.android.framework.widget.DeletePop
import com.android.module.bs.adapter.BSHistoryAdapter

class ShowDeleteAction(
    private val adapter: BSHistoryAdapter,
    private val record: SyncRecord) : () -> Unit {
    override fun invoke() {
        DeletePop(adapter.fragment).apply {
            confirmAction = LoadHistoryAction(adapter, record)
        }.showPop()
    }
}
