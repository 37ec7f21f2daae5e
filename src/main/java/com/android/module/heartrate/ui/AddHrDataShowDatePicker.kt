/*
 * Opens a Material date picker preselected to the record's time and registers
 * AddHrDataRecordTimeListener to apply the chosen date. It then shows the picker on the activity's
 * support fragment manager.
 */
package com.android.module.heartrate.ui

import app.support.AppUtils
import app.ui.util.DateSelectionUtils
import app.telemetry.AppHelper
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.datepicker.MaterialDatePicker

class AddHrDataShowDatePicker(private val activity: AddHrDataActivity) : (DJRoundTextView) -> Unit {
    override fun invoke(textView: DJRoundTextView) {
        val picker = MaterialDatePicker.Builder.datePicker()
        // Record must be non-null here. Its time is converted with toLocalMillis before being used
        // as the initial selection.
        picker.setSelection(AppUtils.toLocalMillis(activity.record!!.recordTime))
        val constraints = picker.build()
        // Attached before show(), so the picker carries the listener from its first display.
        DateSelectionUtils.addLocalDateListener(constraints, AddHrDataRecordTimeListener(activity))
        constraints.show(activity.supportFragmentManager, AppHelper.decode("", ""))
    }
}
