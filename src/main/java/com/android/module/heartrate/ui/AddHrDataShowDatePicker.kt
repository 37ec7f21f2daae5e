package com.android.module.heartrate.ui

import app.support.AppUtils
import app.ui.util.DateSelectionUtils
import app.telemetry.AppHelper
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.datepicker.q_2

class AddHrDataShowDatePicker(private val activity: AddHrDataActivity) : (DJRoundTextView) -> Unit {
    override fun invoke(textView: DJRoundTextView) {
        val picker = q_2.d_2.b()
        picker.d = AppUtils.toLocalMillis(activity.heartRateInfo!!.recordTime)
        val constraints = picker.a()
        DateSelectionUtils.addLocalDateListener(constraints, AddHrDataRecordTimeListener(activity))
        constraints.show(activity.supportFragmentManager, AppHelper.decode("", ""))
    }
}
