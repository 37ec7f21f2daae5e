/*
 * Drives the scan and home screens through Robolectric. scanScreen grants the camera permission,
 * builds QrScanActivity and hands it the preview holder. It then pulls the Camera out of the
 * presenter's ScanManager by reflection, so each test can feed frames to that same camera or read
 * its flash setting.
 */
package com.android.module.qr.ui

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scanner.ScanManager

/** The barcode scanner on Robolectric's camera. */
@RunWith(RobolectricTestRunner::class)
class QrJobsTest {

    /**
     * Runs whatever has been posted to the main looper, so posted results reach the views and
     * toasts before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the scan screen with the camera allowed, and the preview surface made ready as the device does. */
    private fun scanScreen(): Pair<QrScanActivity, Camera> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        activity.surfaceCreated(activity.binding.previewView.holder)
        // A null field fails the cast at once, so the test stops here if no camera is held after
        // surfaceCreated.
        val camera = ScanManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(activity.presenter) as Camera
        return activity to camera
    }

    @Test
    fun aScannedEan13IsLookedUpAndTheHiddenAddressEndsInNotFound() {
        val (activity, camera) = scanScreen()
        val (w, h) = 640 to 480
        // The preview is set to 640×480 NV21 so that it matches the buffer built below.
        camera.parameters = camera.parameters.apply { setPreviewSize(w, h); previewFormat = ImageFormat.NV21 }
        val bars = EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 500, 200)
        // An NV21 buffer holds w*h luma bytes plus half as many chroma bytes: 640*480*3/2 =
        // 460800. Every byte starts at -1 (0xFF), which is white in the luma plane.
        val frame = ByteArray(w * h * 3 / 2) { -1 }
        // Dark modules are written as 0 into the luma plane only. The offsets centre the 500×200
        // code in the frame: (640-500)/2 = 70 and (480-200)/2 = 140.
        for (y in 0 until 200) for (x in 0 until 500) if (bars[x, y]) frame[(y + 140) * w + x + 70] = 0
        shadowOf(camera).invokePreviewCallback(frame)
        // Polls for a toast up to 50 times at 100 ms each, about five seconds in all. Once a toast
        // is shown, the remaining rounds do nothing.
        repeat(50) { if (ShadowToast.getLatestToast() == null) { Thread.sleep(100); idle() } }
        // The expected text is read from the app's resources by its id rather than written out
        // here.
        assertEquals(activity.getString(2131952485), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theThunderButtonTurnsTheTorchOnAndOff() {
        val (activity, camera) = scanScreen()
        // Assigning the parameters back gives the camera the copy that reports torch and off as
        // supported modes.
        camera.parameters = camera.parameters.also { shadowOf(it).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF) }
        // Each click toggles the torch: the first turns it on and the second turns it off.
        activity.binding.ivThunder.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        activity.binding.ivThunder.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.parameters.flashMode)
    }

    @Test
    fun anEmptyHistoryOpensTheScanner() {
        val home = Robolectric.buildActivity(QrHomeActivity::class.java).setup().get()
        idle()
        // With the fresh test app's empty history, home should start QrScanActivity; the !! fails
        // if the started intent has no explicit component.
        assertEquals(QrScanActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
