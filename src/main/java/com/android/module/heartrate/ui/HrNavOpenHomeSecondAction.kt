/*
 * Same launch as HrNavOpenHomeFirstAction, but passing 1 instead of 0.
 */
package com.android.module.heartrate.ui

class HrNavOpenHomeSecondAction(private val activity: HrNavActivity) : () -> Unit {
    override fun invoke() {
        HeartRateHomeActivity.start(activity, 1, activity.homeLauncher, false)
    }
}
