package app.bp.history

import androidx.constraintlayout.helper.widget.Layer
import com.android.framework.widget.CommonDialog
import com.android.module.bp.adapter.BPHistoryAdapter
import prefs.BPRecord

class ShowDialogAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : (Layer) -> kotlin.Unit {
    override fun invoke(it: Layer) {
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
