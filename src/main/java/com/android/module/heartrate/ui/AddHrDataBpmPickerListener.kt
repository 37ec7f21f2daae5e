/*
 * Writes each new picker value into the activity's record as bpm, then refreshes the activity's
 * slice.
 */
package com.android.module.heartrate.ui

import com.cytevex.widget.picker.NumberPickerView

class AddHrDataBpmPickerListener(private val activity: AddHrDataActivity) : NumberPickerView.e_2 {
    override fun a(np: NumberPickerView?, oldVal: Int, newVal: Int) {
        // If record is null the value is dropped, but updateSlice below still runs.
        activity.record?.bpm = newVal
        activity.updateSlice()
    }
}
