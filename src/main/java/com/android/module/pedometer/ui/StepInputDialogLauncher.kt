package com.android.module.pedometer.ui

import androidx.constraintlayout.helper.widget.Layer
import dialogs.NumberInputDialog
import app.pedometer.PedometerController

class StepInputDialogLauncher(private val activity: StepActivity) : (Layer) -> Unit {
    override fun invoke(p1: Layer) {
        val dialog = NumberInputDialog(activity)
        val currentGoal = PedometerController.getGoal(activity).toString()
        dialog.show()
        dialog.editText.setText(currentGoal)
        dialog.listener = StepInputListenerImpl(dialog, activity)
    }
}
