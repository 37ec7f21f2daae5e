/*
 * Saves a chosen start and end time into BodyInfoPrefs, then updates the activity's date range
 * text and asks the view model to refresh.
 */
package com.android.module.bmi.ui

import app.settings2.BodyInfoPrefs

class TimeRangeChangedHandler(private val activity: BmiHomeActivity) : (Long, Long) -> kotlin.Unit {
    override fun invoke(startTime: Long, endTime: Long): Unit {
        BodyInfoPrefs.startTime = startTime
        BodyInfoPrefs.endTime = endTime
        activity.updateDateRangeText()
        activity.viewModel.triggerRefresh()
    }
}
