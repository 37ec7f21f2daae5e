package android.module.cholesterol.ui

import analytics.EventTracker
import androidx.activity.q_2
import androidx.lifecycle.viewModelScope
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cholesterol.db.CholesterolRecordStore

/** Save click handler: stores the record in the background and shows the success popup. */
class SaveCholesterolClickListener(
    private val activity: AddCholesterolActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(it: DJRoundTextView) {
        // The logging call runs only for new records, never in edit mode.
        if (!activity.isEditMode) {
            EventTracker.track(activity, "ch", null)
        }
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The state is read inside the coroutine, so it holds the value when the coroutine
            // runs, not at click time.
            val data = viewModel.cholesterolState.value
            // A new record (id 0) replaces the latest stored record and takes its id. It is
            // inserted only when the store is empty.
            if (data.createTime == 0L) {
                val database = CholesterolRecordStore.dao()
                val latest = database.getLatest()
                if (latest == null) {
                    database.insert(data)
                } else {
                    database.update(data.copy(createTime = latest.createTime))
                }
            } else {
                CholesterolRecordStore.dao().update(data)
            }
        }
        // The popup shows without waiting for the save; confirming it finishes the screen with
        // RESULT_OK.
        SuccessPop(activity).apply {
            confirmAction = FinishWithResultAction(activity)
        }.show()
    }
}
