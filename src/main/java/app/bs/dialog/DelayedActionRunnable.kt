/*
 * Delayed action that reveals the dialog spacer and smooth-scrolls the dialog, with a second mode
 * handed to v1_2.x.
 */
package app.bs.dialog

import android.view.View
import com.inmobi.media.v1_2
import bsviews.DialogViews

class DelayedActionRunnable(
    val holder: Any,
    val deltaY: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        // kind 为 0 时 holder 是对话框的视图，否则交给 v1_2 处理
        when (kind) {
            0 -> {
                val views = holder as DialogViews
                views.spacerView.setVisibility(View.VISIBLE)

                // 计算目标滚动位置
                val targetScrollY = androidx.compose.foundation.gestures.a_2.U(ij.a_2.toPx(95)) - deltaY

                // A fixed offset goes through toPx and U, then deltaY is subtracted, so a larger
                // deltaY scrolls less far.
                views.scrollView.smoothScrollTo(0, targetScrollY)
            }
            else -> v1_2.x(holder as v1_2, deltaY)
        }
    }
}
