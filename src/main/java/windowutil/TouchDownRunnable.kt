package windowutil

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Posted after a touch-down on a screen with number fields: a touch outside the focused field closes the keyboard. */
class TouchDownRunnable(private val window: Window, private val event: MotionEvent) : Runnable {
    private val rawX = event.rawX.toInt()
    private val rawY = event.rawY.toInt()

    override fun run() {
        val focused = window.currentFocus as? EditText ?: return
        val bounds = Rect()
        focused.getGlobalVisibleRect(bounds)
        if (!bounds.contains(rawX, rawY)) {
            focused.clearFocus()
            val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }
}
