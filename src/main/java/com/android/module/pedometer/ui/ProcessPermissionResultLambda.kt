/*
 * Suspending callback that asks the activity to show its content.
 */
package com.android.module.pedometer.ui

class ProcessPermissionResultLambda(val activity: StepActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.showContent()
    }
}
