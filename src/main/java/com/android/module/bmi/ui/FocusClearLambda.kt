/*
 * A focus-change callback. When focus is lost, it clears focus from the first focused input in
 * bmiInputView, checking them in the order fourth, first, second, third.
 */
package com.android.module.bmi.ui

class FocusClearLambda(private val activity: AddBmiDataActivity) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus does nothing, and at most one input is cleared per call.
        if (!hasFocus) {
            activity.binding.bmiInputView.apply {
                val inputs = inputViews
                if (inputs.inputFourth.isFocused) {
                    inputs.inputFourth.clearFocus()
                } else if (inputs.inputFirst.isFocused) {
                    inputs.inputFirst.clearFocus()
                } else if (inputs.inputSecond.isFocused) {
                    inputs.inputSecond.clearFocus()
                } else if (inputs.inputThird.isFocused) {
                    inputs.inputThird.clearFocus()
                }
            }
        }
    }
}
