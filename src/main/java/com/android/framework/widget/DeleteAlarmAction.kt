/*
 * Dismisses the alarm picker, then marks its original alarm deleted and hands it to onResult; a
 * new alarm only gets the dismissal.
 */
package com.android.framework.widget

class DeleteAlarmAction(private val alarmPickerDialog: AlarmPickerDialog) : () -> Unit {
    override fun invoke() {
        alarmPickerDialog.dismiss()
        alarmPickerDialog.originalAlarm?.let {
            it.deleted = true
            alarmPickerDialog.onResult?.invoke(it)
        }
    }
}
