package handlers

import android.text.Editable
import android.text.TextWatcher
import com.android.module.bmi.view.BMIInputDataView

/** Height in centimetres: a typed change drops the kept value and updates the BMI; the view's own write re-arms the checks. */
class HeightCmTextWatcher(
    private val inputView: BMIInputDataView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!inputView.heightInputPending) {
            inputView.heightInputPending = true
            inputView.feetInputPending = true
            return
        }
        inputView.savedHeightCm = 0.0
        inputView.heightOutOfRange = false
        inputView.notifyBmiResult()
    }
}
