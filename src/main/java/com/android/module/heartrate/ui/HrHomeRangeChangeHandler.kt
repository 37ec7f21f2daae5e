/*
 * Applies a newly picked date range. It stores both bounds in the shared heart-rate settings, then
 * updates the displayed range text and asks the view model to refresh.
 */
package com.android.module.heartrate.ui

import settings.HeartRateSettings

class HrHomeRangeChangeHandler(private val activity: HeartRateHomeActivity) : Function2<Long, Long, kotlin.Unit> {
    override fun invoke(rangeStart: Long, rangeEnd: Long) {
        HeartRateSettings.startTime = rangeStart
        HeartRateSettings.endTime = rangeEnd
        activity.updateDateRangeText()
        activity.viewModel.notifyRefresh()
    }
}
