package com.android.module.bloodpressure.ui

import android.view.View
import app.support.AppUtils
import com.android.module.heartrate.ui.AddHrDataActivity
import com.google.android.material.timepicker.MaterialTimePicker

/** Confirm button of the record time picker: moves the record to the chosen time of day. */
class TimePickerConfirmListener(
    private val activity: AddHrDataActivity,
    private val picker: MaterialTimePicker
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val record = activity.record ?: return
        record.recordTime = AppUtils.withTimeOfDay(picker.hour, picker.minute, record.recordTime)
        activity.binding.tvTime.text = AppUtils.formatDateTime(record.recordTime, false, true, "", 0)
    }
}
