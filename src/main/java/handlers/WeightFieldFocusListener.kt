package handlers

import android.view.View
import com.android.module.bmi.view.BMIInputDataView

/** Checks the weight field when it loses focus. */
class WeightFieldFocusListener(
    private val inputView: BMIInputDataView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            BMIInputDataView.validateWeight(inputView, false)
        }
    }
}
