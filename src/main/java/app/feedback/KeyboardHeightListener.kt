/*
 * Tracks keyboard height on the feedback screen by comparing each layout's visible display height
 * with the first one seen, and sizes binding.imeHolder to match. Layout params are reassigned only
 * when the height changes, since each reassignment triggers another layout pass.
 */
package app.feedback

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.support.ActivityLauncher
import com.android.framework.ui.FeedbackActivity

class KeyboardHeightListener (val activity : FeedbackActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(activity) {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect) // 获取当前视图的可视区域
            val screenHeight = rect.height() // 屏幕可视高度
            if (maxHeight == 0) { // 初始化maxHeight
                maxHeight = screenHeight
            } else if (maxHeight != screenHeight) { // 键盘弹出了
                // With maxHeight 2000 and a visible height of 1200, the holder becomes 800 px
                // tall.
                val keyboardHeight = maxHeight - screenHeight
                if (imeHolderHeight != keyboardHeight) {
                    binding.imeHolder.layoutParams =
                        (binding.imeHolder.layoutParams).apply {
                            this.height = keyboardHeight
                        }
                    imeHolderHeight = keyboardHeight
                }

            } else { // 键盘未弹出
                // Without a keyboard the holder falls back to 30 dp.
                val defaultHeight = ActivityLauncher.dpToPx(activity, 30f)
                if (imeHolderHeight != defaultHeight) {
                    binding.imeHolder.layoutParams = binding.imeHolder.layoutParams.apply {
                        height = defaultHeight
                    }
                    imeHolderHeight = defaultHeight
                }
            }
        }
    }
}
