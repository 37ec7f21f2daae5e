/*
 * Focus handler for the weight field: when focus leaves while the weight view is visible, it runs
 * validateHeightInput and then notifyBmiResult.
 */
package bmi.ui.handlers

import android.view.View
import com.android.module.bmi.view.BMIInputDataView

class WeightFocusListener(
    private val inputView: BMIInputDataView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        BMIInputDataView.DEFAULT_MODE
        if (!hasFocus) {
            if (inputView.inputViews.weight.visibility == View.VISIBLE) {
                inputView.validateHeightInput()
                inputView.notifyBmiResult()
            }
        }
    }
}
