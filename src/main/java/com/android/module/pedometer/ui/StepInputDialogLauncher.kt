/*
 * Click handler that opens a number input dialog, fills it with the saved goal as text, and
 * attaches a listener that checks and applies the entered step count.
 */
package com.android.module.pedometer.ui

import android.view.View
import dialogs.NumberInputDialog
import app.pedometer.PedometerController

class StepInputDialogLauncher(private val activity: StepActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val dialog = NumberInputDialog(activity)
        val currentGoal = PedometerController.getGoal(activity).toString()
        dialog.show()
        dialog.editText.setText(currentGoal)
        dialog.listener = StepInputListenerImpl(dialog, activity)
    }
}
