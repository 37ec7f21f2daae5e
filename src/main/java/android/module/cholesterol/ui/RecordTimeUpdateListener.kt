package android.module.cholesterol.ui

import kotlinx.coroutines.flow.update
import app.support.AppUtils

/** Date picker handler that copies the picked date into the record time. */
class RecordTimeUpdateListener(
    private val activity: AddCholesterolActivity,
) : (Long) -> Unit {
    override fun invoke(epochMillis: Long) {
        // update retries on concurrent writes, so other fields changed at the same moment are
        // kept.
        activity.viewModel.cholesterolState.update { it.copy(recordTime = AppUtils.copyDatePart(it.recordTime, epochMillis)) }
    }
}
