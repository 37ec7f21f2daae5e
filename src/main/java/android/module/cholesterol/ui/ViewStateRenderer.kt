/*
 * Applies a CholesterolViewState to the home screen's bindings. A state whose start and end dates
 * are both 0 counts as not yet loaded and leaves every view untouched.
 */
package android.module.cholesterol.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.support.AppUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlin.math.max
import kotlin.math.min

class ViewStateRenderer(private val activity: CholesterolHomeActivity) {
    fun render(state: CholesterolViewState) {
        val binding = activity.getBinding3()
        if (state.startDate != 0L || state.endDate != 0L) {
            // The no-data group and the pager are shown one at a time: an empty history shows only
            // the no-data group.
            binding.groupNoData.setVisibility(if (state.historyList.isEmpty()) View.VISIBLE else View.GONE)
            binding.viewpager.setVisibility(if (state.historyList.isEmpty().not()) View.VISIBLE else View.GONE)
            val hintRes = if (state.hasRecord) R.string.edit_record else R.string.add_record
            binding.tvRecord.setText(hintRes)
            // The background view sits at dp_17 from the top when there is no history, and at
            // dp_93 otherwise.
            binding.bgView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = activity.resources.getDimensionPixelOffset(
                    if (state.historyList.isEmpty()) bloodpressure.bloodpressureapppro.bloodpressureapp.R.dimen.dp_17 else bloodpressure.bloodpressureapppro.bloodpressureapp.R.dimen.dp_93
                )
            }
            // The dates are ordered so that a reversed range still reads start to end.
            val start = min(state.startDate, state.endDate)
            val end = max(state.startDate, state.endDate)
            val fmtStart = AppUtils.formatDateTime(start)
            val fmtEnd = AppUtils.formatDateTime(end)
            // If both dates format to the same text, the single formatted value is shown instead
            // of the range string.
            activity.getBinding3().tvDate.setText(if (fmtStart != fmtEnd) activity.getString(R.string.date_range, fmtStart, fmtEnd) else fmtStart)
        }
    }
}
