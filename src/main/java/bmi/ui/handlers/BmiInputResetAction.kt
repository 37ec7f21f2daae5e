/*
 * Callback taking an AppCompatTextView; it ignores that argument and calls refreshHeightUnit on
 * the held BMIInputDataView.
 */
package bmi.ui.handlers

import com.android.module.bmi.view.BMIInputDataView

class BmiInputResetAction(
    private val bmiView: BMIInputDataView
) : (androidx.appcompat.widget.AppCompatTextView) -> Unit {

    override fun invoke(p1: androidx.appcompat.widget.AppCompatTextView) {
        BMIInputDataView.refreshHeightUnit(bmiView)
    }
}
