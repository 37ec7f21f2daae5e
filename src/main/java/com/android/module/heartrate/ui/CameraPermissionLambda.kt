/*
 * Runs after a camera permission request and starts a measurement on the activity when the
 * permission is held or every requested permission was granted.
 */
package com.android.module.heartrate.ui

import app.settings3.ActivityLauncherHolder
import kotlin.jvm.internal.Lambda

class CameraPermissionLambda(val activity: HrNavActivity) :
    Lambda<Unit>(2),
    Function2<Boolean, Boolean, Unit> {
    override fun invoke(
        denied: Boolean,
        allGranted: Boolean,
    ) {
        // A result of 0 is PERMISSION_GRANTED, so a camera permission that is already held starts
        // measuring whatever the flags say.
        if (ActivityLauncherHolder.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            activity.startMeasure()
        } else if (allGranted) {
            activity.startMeasure()
        }
    }
}
