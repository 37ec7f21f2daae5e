/*
 * Offset callback that moves the content view to follow a margin reported by the menu list. It
 * acts only while the fold view is visible.
 */
package com.android.module.heartrate.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlin.jvm.internal.Lambda

class LayoutOffsetLambda(val activity: HrNavActivity) :
            Lambda<Unit>(2),
            Function2<Float, Float, Unit> {
    override fun invoke(
        full: Float,
        margin: Float,
    ) {
        if (activity.binding.foldView.visibility == View.VISIBLE) {
            val v = activity.binding.contentView
            // The cast assumes that contentView's parent is a ConstraintLayout.
            val lp = v.layoutParams as ConstraintLayout.LayoutParams
            // For example, margin 120.7 truncates to 120, and with dp_14 as 42px the top margin
            // becomes 78.
            lp.topMargin =
                margin.toInt() -
                        activity.resources
                            .getDimensionPixelSize(
                                R.dimen.dp_14,
                            )
            // The params are assigned again so that the view requests a new layout with the
            // changed margin.
            v.layoutParams = lp
        }
    }
}
