/*
 * Opens a Material date picker from the add screen, and RecordTimeUpdateListener writes each
 * picked date into the view model's record time.
 */
package android.module.cholesterol.ui

import app.ui.util.DateSelectionUtils
import com.android.framework.widget.roundview.DJRoundTextView
import com.google.android.material.datepicker.MaterialDatePicker
import app.support.AppUtils

/** Date click handler: shows a date picker preset to the initial record time. */
class PickRecordDateClickListener(
    private val activity: AddCholesterolActivity,
) : (DJRoundTextView) -> Unit {
    override fun invoke(it: DJRoundTextView) = show()

    fun show() {
        val builder = MaterialDatePicker.Builder.datePicker()
        // The preset comes from initialData, not the current state, so every opening starts at the
        // initial record time.
        builder.setSelection(AppUtils.toLocalMillis(activity.initialData.recordTime))
        val picker = builder.build()
        DateSelectionUtils.addLocalDateListener(picker, RecordTimeUpdateListener(activity))
        picker.show(activity.supportFragmentManager, "date")
    }
}
