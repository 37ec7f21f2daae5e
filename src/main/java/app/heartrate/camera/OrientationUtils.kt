/*
 * Gives the rotation that makes camera 0's preview appear upright, combining the screen's rotation
 * with the sensor's mounted orientation and mirroring the result for a front-facing camera.
 */
package app.heartrate.camera

import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager

/** Display orientation of the back camera (id 0) for the screen's rotation. */
object OrientationUtils {
    fun getDisplayOrientation(windowManager: WindowManager): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // For example, a back camera mounted at 90 with the screen at 270 gives (90 - 270 + 360) %
        // 360 = 180.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }
}
