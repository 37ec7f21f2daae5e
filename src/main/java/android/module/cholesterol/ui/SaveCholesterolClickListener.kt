package android.module.cholesterol.ui

import analytics.EventTracker
import androidx.activity.q_2
import androidx.lifecycle.viewModelScope
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
            // A new record (id 0) is always inserted as a new row.
            if (data.createTime == 0L) {
                CholesterolRecordStore.dao().insert(data)
            } else {
                CholesterolRecordStore.dao().update(data)
            }
            // The popup shows once the save has finished; confirming it finishes the screen with
            // RESULT_OK.
            withContext(Dispatchers.Main) {
                SuccessPop(activity).apply {
                    confirmAction = FinishWithResultAction(activity)
                }.show()
            }
        }
    }
}
