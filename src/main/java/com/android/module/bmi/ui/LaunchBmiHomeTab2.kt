/*
 * Starts BmiHomeActivity with index 2 through the activity's homeLauncher.
 */
package com.android.module.bmi.ui

class LaunchBmiHomeTab2(private val activity: BmiNavActivity) : () -> Unit {
    override fun invoke() {
        BmiHomeActivity.Launcher.start(activity, 2, activity.homeLauncher, false)
    }
}
