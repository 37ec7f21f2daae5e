/*
 * Launches HeartRateHomeActivity with 0 through the activity's homeLauncher, passing false last.
 */
package com.android.module.heartrate.ui

class HrNavOpenHomeFirstAction(private val activity: HrNavActivity) : () -> Unit {
    override fun invoke() {
        HeartRateHomeActivity.start(activity, 0, activity.homeLauncher, false)
    }
}
