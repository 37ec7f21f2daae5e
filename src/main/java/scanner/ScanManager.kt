package scanner

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.barcode.BarcodeScanner
import app.prefs.AdPrefs
import callback.ScanCallback
import logging.Logger2

/**
 * The QR scan screen's camera: shows the preview on [previewView] and reads product codes from the preview
 * frames with [BarcodeScanner] (built with the scanner [settings]); each frame that holds a code goes to [callback].
 */
class ScanManager(
    private val activity: Activity,
    private val previewView: SurfaceView,
    private val callback: ScanCallback,
    private val settings: AdPrefs
) {
    /** Turns the torch on and off while the camera is open. */
    inner class CameraControl {
        fun setTorch(on: Boolean) {
            val cam = camera ?: return
            val params = cam.parameters
            val modes = params.supportedFlashModes ?: return
            val mode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            if (modes.contains(mode)) {
                params.flashMode = mode
                cam.parameters = params
            }
        }
    }

    /** Stops the preview frames (the camera stays open until stopPreview). */
    inner class FrameSource {
        fun stop() {
            enabled = false
        }
    }

    val cameraManager = CameraControl()
    val cameraSource = FrameSource()

    private var camera: Camera? = null
    private var enabled = true
    private val scanner = BarcodeScanner(settings)

    private val frameCallback = Camera.PreviewCallback { data, cam ->
        if (!enabled || data == null) return@PreviewCallback
        val size = cam.parameters.previewSize
        val results = decode(data, size.width, size.height)
        if (results.isNotEmpty()) {
            callback.showFoodItems(results)
        }
    }

    /** Lets the frames be read again (after the camera permission was granted, or after a stop). */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun startPreview(readCodes: Boolean) {
        enabled = readCodes
        try {
            if (camera == null) {
                camera = Camera.open()
            }
            val cam = camera ?: return
            val holder: SurfaceHolder = previewView.holder
            cam.setPreviewDisplay(holder)
            cam.setDisplayOrientation(90)
            cam.setPreviewCallback(frameCallback)
            cam.startPreview()
            callback.onScanStarted()
        } catch (t: Throwable) {
            Logger2.error(t)
            callback.onScanError()
        }
    }

    fun stopPreview(release: Boolean) {
        enabled = false
        val cam = camera ?: return
        try {
            cam.setPreviewCallback(null)
            cam.stopPreview()
            if (release) {
                cam.release()
                camera = null
            }
        } catch (t: Throwable) {
            Logger2.error(t)
        }
        callback.onScanStopped()
    }

    private fun decode(data: ByteArray, width: Int, height: Int): ArrayList<ScanResult> {
        val found = ArrayList<ScanResult>()
        for (result in scanner.decodeBarcodes(activity, data, width, height)) {
            found.add(ScanResult(result.text, result.format.name))
        }
        return found
    }
}
