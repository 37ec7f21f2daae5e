/*
 * Copies each hour and minute the TimePicker reports into owner.editedAlarm, then calls
 * owner.updateConfirmState.
 */
package com.android.framework.widget

import android.widget.TimePicker

/**
 * 时间变化监听器
 */
class   TimeChangedListener(
    private val owner: AlarmPickerDialog
) : TimePicker.OnTimeChangedListener {

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        owner.editedAlarm.hour = hourOfDay
        owner.editedAlarm.minute = minute
        owner.updateConfirmState()
    }
}
