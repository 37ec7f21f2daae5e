/*
 * Opens a Material date picker preselected from the record's recordTime. When the user confirms,
 * the picked date is merged into bmiData.recordTime and the activity's tvDate is reformatted.
 * bmiData must be non-null, both when the picker opens and when the choice arrives.
 */
package com.android.module.bmi.ui

import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.datepicker.MaterialDatePicker
import app.telemetry.AppHelper
import app.ui.util.DateSelectionUtils
import app.support.AppUtils

/**
 * 显示日期选择器
 */
internal class ShowDatePickerAction(
    private val activity: AddBmiDataActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(dateTv: DJRoundTextView) {
        val builder = MaterialDatePicker.Builder.datePicker()
        AppHelper.decodeString("", "")
        // recordTime goes through toLocalMillis before it becomes the selection; a null bmiData
        // throws here at !!.
        builder.setSelection(AppUtils.toLocalMillis(activity.bmiData!!.recordTime.toLong()))
        val datePicker = builder.build()
        AppHelper.decodeString("", "")
        // The listener reads bmiData again at selection time, and copyDatePart combines the old
        // recordTime with the picked millis instead of replacing it outright.
        DateSelectionUtils.addLocalDateListener(datePicker) { selDateMillis: Long ->
            activity.bmiData!!.recordTime =
                AppUtils.copyDatePart(activity.bmiData!!.recordTime.toLong(), selDateMillis)
            // The label is rebuilt from the updated recordTime, so the text matches the stored
            // value.
            activity.binding.tvDate.text =
                AppUtils.formatDateTime(activity.bmiData!!.recordTime.toLong(), true, false, " ", 13)
        }
        datePicker.show(
            activity.supportFragmentManager,
            AppHelper.decodeString("", "")
        )
    }
}
