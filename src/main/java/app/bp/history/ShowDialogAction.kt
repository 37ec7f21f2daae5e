/*
 * Click listener that shows a CommonDialog carrying a DeletePopAction, which in turn shows a
 * delete popup whose confirm action starts LoadHistoryAction.
 */
package app.bp.history

import android.view.View
import com.android.framework.widget.CommonDialog
import com.android.module.bp.adapter.BPHistoryAdapter
import prefs.BPRecord

class ShowDialogAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : (View) -> kotlin.Unit {
    override fun invoke(it: View) {
        CommonDialog(
            adapter.context,
            null,
            2131951930,
            null,
            2131951926,
            2131951647,
            DeletePopAction(adapter, binding)
        ).show()
    }
}
