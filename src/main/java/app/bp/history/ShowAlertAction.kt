/*
 * Click listener that opens AddRecordDialog for the bound record with a true flag; createDialog
 * may return null, and then nothing is shown.
 */
package app.bp.history

import android.view.View
import app.dialogs.AddRecordDialog
import com.android.module.bp.adapter.BPHistoryAdapter
import prefs.BPRecord

class ShowAlertAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : (View) -> kotlin.Unit {
    override fun invoke(it: View) {
        AddRecordDialog.createDialog(adapter.context, binding, true)?.show()
    }
}
