package windowutil

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Posted shortly after a touch-down on a screen or dialog with input fields: when the touch lies
 * outside the focused text field, the field loses focus and the keyboard goes down.
 */
class TouchDownRunnable(private val window: Window, event: MotionEvent) : Runnable {
    private val x = event.rawX.toInt()
    private val y = event.rawY.toInt()

    override fun run() {
        val focused = window.currentFocus as? EditText ?: return
        val bounds = Rect()
        focused.getGlobalVisibleRect(bounds)
        if (bounds.contains(x, y)) return
        focused.clearFocus()
        val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
