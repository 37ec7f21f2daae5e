package com.android.module.heartrate.ui

import app.support.AppUtils

class AddHrDataRecordTimeListener(private val activity: AddHrDataActivity) : (Long) -> Unit {
    override fun invoke(selection: Long) {
        activity.heartRateInfo!!.recordTime =
            AppUtils.copyDatePart(activity.heartRateInfo!!.recordTime, selection)
        val textView = activity.binding.tvRecordTime
        textView.text = AppUtils.formatDateTime(
            activity.heartRateInfo!!.recordTime,
            true
        )
    }
}
