/*
 * Opens the heart-rate home screen from the nav activity, with fixed arguments and the activity's
 * result launcher.
 */
package com.android.module.heartrate.ui

import kotlin.jvm.internal.Lambda

class LaunchHomeLambda(val activity: HrNavActivity) :
        Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {
        HeartRateHomeActivity.start(activity, 2, activity.resultLauncher, false)
    }
}
