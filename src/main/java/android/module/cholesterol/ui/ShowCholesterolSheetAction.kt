package android.module.cholesterol.ui

import com.android.framework.widget.AlarmPickerDialog

/** Shows the alarm picker and handles its result with [NavSuccessPopListener]. */
class ShowCholesterolSheetAction(
    private val activity: CholesterolNavActivity,
) : () -> Unit {
    override fun invoke() {
        val picker = AlarmPickerDialog(activity, 6, null)
        val success = NavSuccessPopListener(activity)
        picker.show()
        // The handler is assigned after show(), so a result delivered during show() would not
        // reach it.
        picker.onResult = success
    }
}
