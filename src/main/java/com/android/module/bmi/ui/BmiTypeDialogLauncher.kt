/*
 * Opens an AlarmPickerDialog with argument 3 for the BMI navigation activity and routes its result
 * to a BmiNavResultHandler.
 */
package com.android.module.bmi.ui

import com.android.framework.widget.AlarmPickerDialog

internal class BmiTypeDialogLauncher(
    private val activity: BmiNavActivity,
) : () -> Unit {

    override fun invoke() {
        val dlg = AlarmPickerDialog(activity, 3, null)

        val handler = BmiNavResultHandler(activity)

        dlg.show()
        // The handler is attached after show.
        dlg.onResult = handler
    }
}
