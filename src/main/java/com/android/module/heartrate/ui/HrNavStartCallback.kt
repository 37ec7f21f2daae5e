/*
 * Forwards to checkCameraAndMeasure, passing the activity as its own argument.
 */
package com.android.module.heartrate.ui

class HrNavStartCallback(private val activity: HrNavActivity) : () -> Unit {
    override fun invoke() {
        activity.checkCameraAndMeasure(activity)
    }
}
