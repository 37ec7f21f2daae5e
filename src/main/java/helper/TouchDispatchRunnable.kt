package helper

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Runs a moment after a touch went down: when the touch fell outside the focused text field,
 * that field loses focus and the soft keyboard closes.
 */
class TouchDispatchRunnable(private val activity: Activity, event: MotionEvent) : Runnable {
    private val x = event.rawX.toInt()
    private val y = event.rawY.toInt()

    override fun run() {
        val focused = activity.currentFocus as? EditText ?: return
        val bounds = Rect()
        focused.getGlobalVisibleRect(bounds)
        if (bounds.contains(x, y)) return
        focused.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
