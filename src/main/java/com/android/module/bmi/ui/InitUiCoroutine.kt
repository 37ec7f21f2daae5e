/*
 * Suspends until the dialog content is laid out, then compares the window positions of anchorView
 * and bottomLayout and shrinks the content by any excess over 50 dp.
 */
package com.android.module.bmi.ui

import androidx.core.view.updateLayoutParams
import app.telemetry.AppHelper
import app.ui.util.ViewLayoutUtils
import kotlin.collections.m_2

internal suspend fun initUi(activity: AddBmiDataActivity) {
    // 等待布局完成
    ViewLayoutUtils.awaitLayout(activity.binding.dialogContent)

    // The anchor position goes into the activity's shared tempLocation array, not a fresh one.
    activity.binding.anchorView.getLocationInWindow(
        activity.tempLocation
    )
    val rightBottomLocation = IntArray(2)
    activity.binding.bottomLayout.getLocationInWindow(rightBottomLocation)
    // Anchor value minus 3 dp, taken from the bottom value; if that is 200 px and 50 dp is 150 px,
    // the height drops by 50 px, while 120 px leaves it unchanged.
    val bottomMarginForAd = m_2.c0(rightBottomLocation) -
            (m_2.c0(activity.tempLocation) - AppHelper.roundDpToPx(3))
    if (bottomMarginForAd > AppHelper.roundDpToPx(50)) {
        // 缩小广告容器高度
        activity.binding.dialogContent.updateLayoutParams {
            height = activity.binding.dialogContent.height - (bottomMarginForAd - AppHelper.roundDpToPx(50))
        }
    }
}
