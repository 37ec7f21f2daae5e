/*
 * Checks the step goal entered in the dialog. A value outside 500 to 50000 is replaced in the text
 * field with the nearest bound and a notice is shown over the dialog window, and the dialog stays
 * open. A value in range closes the dialog and saves the goal on the activity's view model scope.
 */
package com.android.module.pedometer.ui

import androidx.lifecycle.viewModelScope
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.brinevo.pudding.Pudding
import dialogs.NumberInputDialog
import kotlinx.coroutines.launch
import app.pedometer.PedometerController
import app.telemetry.AppHelper

class StepInputListenerImpl(
    val dialog: NumberInputDialog,
    val activity: StepActivity,
) : NumberInputDialog.StepInputListener {
    override fun onStepSelected(steps: Int) {
        when {
            // For example, entering 120 rewrites the field to 500 and keeps the dialog open so the
            // user can confirm again.
            steps < 500 -> {
                dialog.editText.setText("500")
                // 数值超出范围时弹出提示
                Pudding.a(
                    Pudding.a_2.a(activity, dialog.window) {
                        it.setIcon(R.drawable.icon_toast_notice)
                        it.setTitle(
                            (activity.getString(
                                R.string.value_must_be_greater_than_or_equal_to,
                                AppHelper.decodeString("", ""),
                            )),
                        )
                    },
                )
            }

            steps > 50000 -> {
                dialog.editText.setText("50000")
                // 数值超出范围时弹出提示
                Pudding.a(
                    Pudding.a_2.a(activity, dialog.window) {
                        it.setIcon(R.drawable.icon_toast_notice)
                        it.setTitle(
                            activity.getString(
                                R.string.value_must_be_greater_than_or_equal_to,
                                AppHelper.decodeString("", ""),
                            ),
                        )
                    },
                )
            }

            else -> {
                // A value in range, such as 8000, dismisses the dialog first, then updateGoal runs
                // in viewModelScope rather than in the dialog.
                dialog.dismiss()
                val viewModel = activity.viewModel
                AppHelper.decodeString("", "")
                viewModel.viewModelScope.launch {
                    updateGoal(activity, steps, viewModel)
                }
            }
        }
    }

    /**
     * Cancelling does nothing, so the stored goal stays unchanged.
     */
    override fun onCancel() { }
}
