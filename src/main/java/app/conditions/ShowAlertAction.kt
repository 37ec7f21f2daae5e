/*
 * Click handler that builds the add dialog for the held record with the flag set to true and shows
 * it; a null dialog is skipped.
 */
package app.conditions

import android.view.View
import app.bs.dialog.BsAddDialog
import app.prefs2.SyncRecord
import com.android.module.bs.adapter.BSHistoryAdapter

class ShowAlertAction(
    private val adapter: BSHistoryAdapter,
    private val record: SyncRecord,
): (View) -> Unit  {
    override fun invoke(view: View) {
        BsAddDialog.createDialog(adapter.fragment, record, true)?.show()
    }
}
