/*
 * Opens the camera inside withContext on a separate context, then starts the preview on the
 * caller's context only after the open returns.
 */
package com.android.module.heartrate.ui

class MeasureCameraPreviewLauncher(private val activity: MeasureActivity) {
    suspend fun launch() {
        kotlinx.coroutines.withContext(al.s0_2.b_3) { activity.measureController.openCamera() }
        activity.measureController.startPreview()
    }
}
