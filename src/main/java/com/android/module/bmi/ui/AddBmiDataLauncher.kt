/*
 * When invoked, opens the add-BMI-data screen from BMI home.
 */
package com.android.module.bmi.ui

import app.support.ActivityLauncher

class AddBmiDataLauncher(private val activity: BmiHomeActivity) : () -> kotlin.Unit {
    override fun invoke(): Unit {
        ActivityLauncher.start(activity, AddBmiDataActivity::class.java)
        // Zero animation resources suppress the transition animation.
        activity.overridePendingTransition(0, 0)
    }
}
