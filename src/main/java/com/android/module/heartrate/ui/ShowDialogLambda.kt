/*
 * Opens an alarm picker and registers ShowSuccessPopLambda as its result callback.
 */
package com.android.module.heartrate.ui

import com.android.framework.widget.AlarmPickerDialog
import kotlin.jvm.internal.Lambda

class ShowDialogLambda(val activity: HrNavActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val dialog =
            AlarmPickerDialog(activity, 1, null)
        val cb = com.android.module.heartrate.ui.ShowSuccessPopLambda(activity)
        dialog.show()
        // The callback is attached after show(), so it is in place before any user choice is made.
        dialog.onResult = cb
    }
}
