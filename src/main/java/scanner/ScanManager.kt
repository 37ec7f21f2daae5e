package scanner

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import callback.ScanCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import logging.Logger2
import java.util.EnumMap

/**
 * The QR scan screen's camera: shows the preview on [previewView] and reads product codes from the preview
 * frames with zxing; each frame that holds a code goes to [callback].
 */
class ScanManager(
    private val activity: Activity,
    private val previewView: SurfaceView,
    private val callback: ScanCallback,
    private val settings: Any?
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
    private val reader = MultiFormatReader().apply {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE
        )
        setHints(hints)
    }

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
        try {
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            found.add(ScanResult(result.text, result.barcodeFormat.name))
        } catch (e: Exception) {
            // no code in this frame
        } finally {
            reader.reset()
        }
        return found
    }
}
