package android.module.cholesterol.ui

import app.support.AppUtils
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.timepicker.MaterialTimePicker

class ShowTimePickerAction(
    val activity: AddCholesterolActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(view: DJRoundTextView) {
        val builder = MaterialTimePicker.Builder()
        builder.d()
        builder.b(AppUtils.hourOfDay(activity.initialData.recordTime))
        builder.c(AppUtils.minuteOfHour(activity.initialData.recordTime))
        val picker = builder.a()
        picker.m(TimePickerClickListener(0, activity, picker))
        picker.show(activity.supportFragmentManager, "time")
    }
}
