package app.conditions

import androidx.constraintlayout.helper.widget.Layer
import app.prefs2.SyncRecord
import com.android.framework.widget.CommonDialog
import com.android.module.bs.adapter.BSHistoryAdapter

class ShowDialogAction(
    private val adapter: BSHistoryAdapter,
    private val record: SyncRecord
): (Layer) -> Unit   {
    override fun invoke(layer: Layer) {
        CommonDialog(
            activity = adapter.fragment,
            title = 2131951930,
            message = 2131951926,
            confirmText = 2131951647,
            confirmAction = ShowDeleteAction(adapter, record)
        ).show()
    }
}
