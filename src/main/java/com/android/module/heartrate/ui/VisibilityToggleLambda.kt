/*
 * Toggles the add-record fold. A visible toggle anchor means folded, so a click unfolds it;
 * otherwise the click folds it and, when the footer is close below the header, schedules a scroll
 * to make room.
 */
package com.android.module.heartrate.ui

import android.view.View
import androidx.compose.foundation.gestures.a_2
import databinding.AddHrBinding as AddHrDataBinding
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda

class VisibilityToggleLambda(
    val b: AddHrDataBinding,
    val activity: AddHrDataActivity,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val folded = b.toggleAnchor.visibility == View.VISIBLE
        if (!folded) {
            activity.setFolded(true)
            val location = IntArray(2)
            val header = b.headerView
            // The header location goes into the activity's shared pair array, so it replaces any
            // earlier value.
            header.getLocationInWindow(activity.pair)
            b.footerView.getLocationInWindow(location)
            val scrollY = kotlin.collections.m_2.c0(location) - kotlin.collections.m_2.c0(activity.pair)
            val threshold = a_2.U(AppHelper.dpToPx(95))
            // Below the 95dp threshold, ScrollRunnable scrolls by the shortfall. It is posted so
            // that it runs after the fold change has been handled on the UI thread.
            if (scrollY < threshold) {
                b.toggleAnchor.post(ScrollRunnable(b, scrollY, 0))
            }
        } else {
            activity.setFolded(false)
        }
    }
}
