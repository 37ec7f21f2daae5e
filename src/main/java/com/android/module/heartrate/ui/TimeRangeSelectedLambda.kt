/*
 * Opens a 24-hour material time picker that starts at the current record's hour and minute. A
 * TimePickerConfirmListener handles confirmation and gets both the activity and the picker.
 */
package com.android.module.heartrate.ui

import app.support.AppUtils
import app.telemetry.AppHelper
import com.android.framework.widget.roundview.DJRoundTextView
import com.android.module.bloodpressure.ui.TimePickerConfirmListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import kotlin.jvm.internal.Lambda

class TimeRangeSelectedLambda(val activity: AddHrDataActivity) :
    Lambda<Unit>(1),
    Function1<DJRoundTextView, Unit> {
    override fun invoke(view: DJRoundTextView) {
        val builder = MaterialTimePicker.Builder()
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        // The record must be non-null here; otherwise the !! throws before the picker is built.
        builder.setHour(AppUtils.hourOfDay(activity.record!!.recordTime))
        builder.setMinute(AppUtils.minuteOfHour(activity.record!!.recordTime))
        val picker = builder.build()

        // The picker is passed in so the listener can read the chosen hour and minute.
        picker.addOnPositiveButtonClickListener(TimePickerConfirmListener(activity, picker))
        picker.show(activity.supportFragmentManager, AppHelper.decodeString("", ""))
    }
}
