/*
 * Touch listener that, for a dialog Window, schedules TouchDownRunnable 100 ms after each press
 * and never consumes the touch; other kinds delegate to m3_2.b.
 */
package app.bs.dialog

import android.view.MotionEvent
import android.view.View
import android.view.Window
import com.inmobi.media.m3_2
import windowutil.TouchDownRunnable

class WindowTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // kind 为 0 时 target 是对话框的 Window，否则交给 m3_2 处理
        when (kind) {
            0 -> {
                val window = target as Window
                // An IllegalArgumentException while scheduling is printed and swallowed, so
                // performClick and the false return still happen.
                try {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val runnable = TouchDownRunnable(window, event)
                        window.decorView.postDelayed(runnable, 100)
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                v.performClick() // 处理点击事件
                return false // 返回false确保正常事件处理
            }
            else -> return m3_2.b(target as m3_2, v, event)
        }
    }
}
