/*
 * Starts BmiHomeActivity with index 1 through the activity's homeLauncher.
 */
package com.android.module.bmi.ui

class LaunchBmiHomeTab1(private val activity: BmiNavActivity) : () -> Unit {
    override fun invoke() {
        BmiHomeActivity.Launcher.start(activity, 1, activity.homeLauncher, false)
    }
}
