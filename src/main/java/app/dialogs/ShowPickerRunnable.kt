/*
 * Makes the picker container visible and smoothly scrolls the scroll view to a_2.U of 95 dp
 * converted to pixels, minus the keyboard height.
 */
package app.dialogs

import android.view.View
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import binding.DialogBpAddBinding

class ShowPickerRunnable(val pressure: DialogBpAddBinding, val keyBoardHeight: Int) : Runnable {
    override fun run() {
        pressure.pickerContainer.visibility = View.VISIBLE
        val screenHeight = a_2.U(AppHelper.dpToPx(95))
        pressure.scrollView.smoothScrollTo(0,  screenHeight - keyBoardHeight)
    }
}
