/*
 * Opens a 24-hour Material time picker set to the hour and minute of the record's recordTime.
 * Confirming passes 1, the activity and the picker to BmiDateClickListener. Nothing else reacts to
 * the picker.
 */
package com.android.module.bmi.ui

import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import app.telemetry.AppHelper
import app.picker.BmiDateClickListener
import app.support.AppUtils

/**
 * 显示时间选择器
 */
internal class ShowTimePickerAction(
    private val activity: AddBmiDataActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(timeTv: DJRoundTextView) {
        val builder = MaterialTimePicker.Builder()
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        // Hour and minute are both read from recordTime, so a null bmiData throws before the
        // picker is built.
        builder.setHour(
            AppUtils.hourOfDay(activity.bmiData!!.recordTime.toLong())
        )
        builder.setMinute(
            AppUtils.minuteOfHour(activity.bmiData!!.recordTime.toLong())
        )
        val picker = builder.build()
        // Only the positive button gets a listener, so dismissing or cancelling leaves recordTime
        // unchanged here.
        picker.addOnPositiveButtonClickListener(
            BmiDateClickListener(
                1,
                activity,
                picker
            )
        )
        // The picker is shown through the activity's supportFragmentManager.
        picker.show(
            activity.supportFragmentManager,
            AppHelper.decodeString("", "")
        )
    }
}
