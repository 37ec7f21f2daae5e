/*
 * Click handler that calls checkPermission(false) on the activity.
 */
package com.android.module.pedometer.ui

import android.widget.LinearLayout

class HideGoalLambda(val activity: StepActivity) : (LinearLayout) -> Unit {

    override fun invoke(p1: LinearLayout) {
        activity.checkPermission(false)
    }
}
