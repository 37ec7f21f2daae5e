/*
 * Starts BmiHomeActivity with index 0 through the activity's homeLauncher.
 */
package com.android.module.bmi.ui

class LaunchBmiHomeTab0(private val activity: BmiNavActivity) : () -> Unit {
    override fun invoke() {
        BmiHomeActivity.Launcher.start(activity, 0, activity.homeLauncher, false)
    }
}
