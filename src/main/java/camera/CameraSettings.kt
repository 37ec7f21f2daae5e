/*
 * Reads the camera's parameters, lets the caller's block change them, then writes them back. A
 * null camera or null parameters does nothing, and any exception is printed instead of thrown.
 */
@file:JvmName("CameraSettings")

package camera

import android.hardware.Camera

fun applyParameters(camera: Camera?, block: Camera.Parameters.() -> Unit) {
    if (camera == null) return
    try {
        val params = camera.parameters ?: return
        params.block()
        camera.parameters = params
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
