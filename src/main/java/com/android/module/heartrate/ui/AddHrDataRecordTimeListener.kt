/*
 * Handles a date-picker selection by merging it into the record's recordTime and showing the
 * result in tvDate.
 */
package com.android.module.heartrate.ui

import app.support.AppUtils

class AddHrDataRecordTimeListener(private val activity: AddHrDataActivity) : (Long) -> Unit {
    override fun invoke(selection: Long) {
        // Record must already be set, or the !! throws a NullPointerException. The existing
        // recordTime is combined with the selection rather than replaced.
        activity.record!!.recordTime =
            AppUtils.copyDatePart(activity.record!!.recordTime, selection)
        val textView = activity.binding.tvDate
        textView.text = AppUtils.formatDateTime(
            activity.record!!.recordTime,
            true, false, " ", 13
        )
    }
}
