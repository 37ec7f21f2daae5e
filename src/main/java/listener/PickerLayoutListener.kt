package listener

import android.module.cholesterol.views.picker.RecordPickerView
import android.view.ViewTreeObserver

/**
 * First-layout hook of the cholesterol picker, as PickerTextSizeListener is for the blood pressure
 * picker. That one shrinks wrapped labels; the cholesterol picker layout has only the three
 * number pickers, so once laid out the listener only takes itself off.
 */
class PickerLayoutListener(private val pickerView: RecordPickerView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        pickerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
