/*
 * Shrinks the add-record root layout after its first layout pass when the footer sits too far
 * below the header. It writes the header location into the activity's shared pair array, which
 * VisibilityToggleLambda also overwrites. For example, with values of 900 and 700 and 3dp as 9px,
 * gap is 209; if 50dp is 150px, the height drops by 59.
 */
package com.android.module.heartrate.ui

import databinding.AddHrBinding as AddHrDataBinding
import app.telemetry.AppHelper
import app.ui.util.ViewLayoutUtils

suspend fun initialLayout(
    b: AddHrDataBinding,
    activity: AddHrDataActivity,
) {
    // Locations are only valid once layout has run, so this suspends until it completes.
    ViewLayoutUtils.awaitLayout(b.rootLayout)
    b.headerView.getLocationInWindow(activity.pair)
    val footerCoords = IntArray(2)
    b.bottomView.getLocationInWindow(footerCoords)
    val gap =
        kotlin.collections.m_2.c0(footerCoords) -
            (kotlin.collections.m_2.c0(activity.pair) - AppHelper.roundDpToPx(3))
    if (gap > AppHelper.roundDpToPx(50)) {
        val root = b.rootLayout
        val params = root.layoutParams ?: throw NullPointerException(AppHelper.decodeString("", ""))
        // Only the excess over 50dp is removed, so the gap that remains is exactly 50dp.
        params.height = root.height - (gap - AppHelper.roundDpToPx(50))
        root.layoutParams = params
    }
}
