package handlers

import android.text.Editable
import android.text.TextWatcher
import com.android.module.bmi.view.BMIInputDataView

/**
 * Weight field: a change that the user typed drops the value kept from before the unit switch and
 * updates the BMI; a text that the view wrote itself (weightChecking false) only re-arms the check.
 */
class WeightTextWatcher(
    private val inputView: BMIInputDataView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!inputView.weightChecking) {
            inputView.weightChecking = true
            return
        }
        inputView.savedWeightKg = 0.0
        inputView.weightOutOfRange = false
        inputView.notifyBmiResult()
    }
}
