package com.android.module.bmi.ui

import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.timepicker.MaterialTimePicker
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
        builder.d()
        builder.b(
            AppUtils.hourOfDay(activity.bmiData!!.recordTime.toLong())
        )
        builder.c(
            AppUtils.minuteOfHour(activity.bmiData!!.recordTime.toLong())
        )
        val picker = builder.a()
        picker.m(
            BmiDateClickListener(
                1,
                activity,
                picker
            )
        )
        picker.show(
            activity.supportFragmentManager,
            AppHelper.decodeString("", "")
        )
    }
}
