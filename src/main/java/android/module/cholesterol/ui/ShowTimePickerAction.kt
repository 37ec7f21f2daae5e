/*
 * Shows a 24-hour Material time picker preset to the hour and minute of the add screen's initial
 * record time, with its positive button wired to a kind-0 TimePickerClickListener that writes the
 * picked time into the view model.
 */
package android.module.cholesterol.ui

import app.support.AppUtils
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

class ShowTimePickerAction(
    val activity: AddCholesterolActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(view: DJRoundTextView) = show()

    fun show() {
        val builder = MaterialTimePicker.Builder()
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        builder.setHour(AppUtils.hourOfDay(activity.initialData.recordTime))
        builder.setMinute(AppUtils.minuteOfHour(activity.initialData.recordTime))
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(TimePickerClickListener(0, activity, picker))
        // The "time" tag names the picker dialog in the activity's fragment manager.
        picker.show(activity.supportFragmentManager, "time")
    }
}
