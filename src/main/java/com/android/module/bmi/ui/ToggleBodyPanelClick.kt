/*
 * Click handler that unfolds the body panel when its list is hidden and folds it otherwise. On
 * unfolding it measures the vertical window distance between two views. When that distance is
 * under a 95 dp threshold, it posts a type 0 DispatchRunnable that scrolls the form.
 */
package com.android.module.bmi.ui

import android.view.View
import app.telemetry.AppHelper
import ui.binding.BmiFormBinding

/**
 * 切换身体信息面板的点击回调
 * 控制面板的显隐，并自动滚动到合适位置
 */
class ToggleBodyPanelClick(
    private val bindings: BmiFormBinding,
    private val activity: AddBmiDataActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val d = bindings
        val isRecyclerVisible = (d.recyclerView.visibility == View.VISIBLE)

        if (!isRecyclerVisible) {
            activity.updateFoldState(true)
            val arr = IntArray(2)
            val tempLoc = activity.tempLocation
            d.spacerEnd.getLocationInWindow(tempLoc)
            d.roundButtonSecond.getLocationInWindow(arr)
            // With the second button at y 600 and the spacer at 500, the offset is 100.
            val offset = arr[1] - tempLoc[1]
            val minY = androidx.compose.foundation.gestures.a_2.U(AppHelper.dpToPx(95))

            if (offset < minY) {
                // The scroll runs later from the list's message queue, not inside this click.
                d.recyclerView.post(DispatchRunnable(d, offset, 0))
            }
        } else {
            activity.updateFoldState(false)
        }
    }
}
