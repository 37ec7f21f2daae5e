/*
 * Measures pulse from the camera: each preview frame of a fingertip on the lens is averaged to one
 * RGB colour, and the red channel is filtered into a waveform whose negative-to-non-negative
 * crossings are tested as beats. The surface holder's callbacks drive the camera: creation opens
 * it, a change configures it and starts the preview, and destruction stops and releases it. The
 * inner frame analyzer runs per preview frame and shares the detection fields with the outer
 * class, which resetState clears whenever measuring starts or stops or the finger appears or
 * leaves. Results and state changes go out through the activity as a HeartRateCallback.
 */
package app.heartrate.camera

import android.graphics.Color
import android.hardware.Camera
import android.util.Log
import android.view.SurfaceHolder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ads2.AdFlags
import app.telemetry.AppHelper
import camera.applyParameters
import com.android.module.heartrate.ui.MeasureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import settings.HeartRateSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.roundToInt

class CameraManager(
    activity: MeasureActivity,
    private val surfaceHolder: SurfaceHolder,
    callbackActivity: MeasureActivity
) {
    private val lifecycleOwner: FragmentActivity = activity
    private val callback: HeartRateCallback = callbackActivity
    private var camera: Camera? = null
    private val frameAnalyzer = FrameAnalyzer()
    /**
     * Set while a frame is analysed, so frames that arrive meanwhile are dropped rather than
     * queued; it is cleared at the end of the analysis.
     */
    private val processing = AtomicBoolean(false)
    /**
     * Minimum milliseconds between two processed samples; configureCamera only raises it through
     * max and resetState leaves it alone, so it keeps the largest value from any configuration so
     * far.
     */
    private var refractoryPeriodMs = 10
    private var isFingerOnCamera = false
    private var isStable = false
    /**
     * Starts at -1, so the first accepted beat makes it 0; heart-rate results begin at 3, the
     * fourth accepted beat.
     */
    private var beatCount = -1
    /**
     * 0 while the filtered signal is non-negative and 1 while it is negative; prevTrend holds the
     * previous sample's value so crossings can be found.
     */
    private var trend = 0
    private var prevTrend = 0
    /**
     * Set on every processed sample, so the gap to it is the time since the last processed sample;
     * after a reset it is 0, making that gap very large.
     */
    private var lastPeakTimestamp = 0L
    private var currentTimestamp = 0L
    private var prevAvgTimestamp = 0L
    private var smoothedRed = 0f
    private var minRed = 0f
    private var maxRed = 0f
    /**
     * Time of the last negative-to-non-negative crossing, which is where the next beat's length is
     * measured from.
     */
    private var minMaxPeakTimestamp = 0L
    /**
     * Time of the last non-negative-to-negative crossing; a beat counts only if this falls after
     * the previous upward crossing.
     */
    private var minMaxValleyTimestamp = 0L
    /**
     * Running heart-rate estimate in beats per minute, seeded at the fourth beat and then
     * smoothed.
     */
    private var peakToPeakSum = 0f
    /**
     * Per-beat rates in arrival order, trimmed to five once beatCount reaches 3; the outlier step
     * may overwrite entries in place.
     */
    private val peakToPeakValues = mutableListOf<Float>()
    /**
     * Sorted copy of peakToPeakValues from the previous beat; the outlier test reads its two
     * largest and two smallest entries. resetState does not clear it, but it is reassigned from
     * beat 3 on, before that test first runs.
     */
    private var bestNumberPeakToPeak = listOf<Float>()
    /**
     * High-pass outputs, newest at index 0; each processed sample inserts at the front and drops
     * the last entry, keeping five.
     */
    private val signalBuffer = arrayListOf(0f, 0f, 0f, 0f, 0f)
    private var signalValue = 0f

    /**
     * Camera work follows the surface: the preview display can only be bound once the surface
     * exists.
     */
    init {
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) { openCamera() }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                startMeasuring()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                stopMeasuring()
            }
        })
    }

    /**
     * Any held camera is released first, with its frame callback cleared before release. If
     * opening fails, camera stays null and the later start of the preview throws inside its own
     * try, where it is only logged.
     */
    fun openCamera() {
        camera?.let {
            try {
                it.setPreviewCallback(null)
            } catch (t: Throwable) {
                Logger2.error(t)
            }
            it.release()
        }
        camera = null
        try {
            Camera.open(0).apply {
                camera = this
                setPreviewDisplay(surfaceHolder)
                setPreviewCallback(frameAnalyzer)
            }
        } catch (t: Throwable) {
            Logger2.error(t)
        }
    }

    private fun configureCamera() {
        val cam = camera ?: return
        val params = try { cam.parameters } catch (_: Exception) { null }
        // A camera counts as having a flash only if it reports a current flash mode and a
        // supported list that is not empty and is not the single mode given by the decoded string.
        val hasFlash = params?.flashMode != null && !params.supportedFlashModes.isNullOrEmpty() &&
                (params.supportedFlashModes.size != 1 || params.supportedFlashModes[0] != AppHelper.decodeString("", ""))
        // Clearing the saved setting here also keeps the flash mode from being set further down.
        if (!hasFlash && HeartRateSettings.flashEnabled) {
            HeartRateSettings.flashEnabled = false
        }
        try {
            val screenRotationDegree = OrientationUtils.getDisplayOrientation(lifecycleOwner.windowManager)
            cam.setDisplayOrientation(screenRotationDegree)
        } catch (t: Throwable) {
            Logger2.error(t)
        }
        resetState()
        applyParameters(cam) { val p = this
            if (p.isVideoStabilizationSupported)
                p.setVideoStabilization(false)
            // Each option below is set only when the camera lists the decoded mode as supported;
            // the flash mode is set without such a check.
            val antibandingSupported = p.supportedAntibanding
            if (antibandingSupported != null && antibandingSupported.contains(AppHelper.decodeString("", "")))
                p.setAntibanding(AppHelper.decodeString("", ""))
            val colorEffectsSupport = p.supportedColorEffects
            if (colorEffectsSupport != null && colorEffectsSupport.contains(AppHelper.decodeString("", "")))
                p.setColorEffect(AppHelper.decodeString("", ""))
            if (HeartRateSettings.flashEnabled)
                p.setFlashMode(AppHelper.decodeString("", ""))
            val previewSizes = p.supportedPreviewSizes.sortedWith(TimeRangeSelectedLambda())
            // Takes the second size in the comparator's order, so at least two supported sizes are
            // needed.
            val previewSize = previewSizes[1]
            p.setPreviewSize(previewSize.width, previewSize.height)
            //set fps to 15
            val fpsRanges = p.supportedPreviewFpsRange.filter { it[0] == it[1] }
            val constantFps = fpsRanges.map { it[0] }
            if (constantFps.isNotEmpty()) {
                val targetFps = constantFps.firstOrNull { it == 15 * 1000 }
                if (targetFps != null) {
                    p.setPreviewFpsRange(targetFps, targetFps)
                    // Fps values are scaled by 1000, so 15000 means 15 fps; the gap becomes 300000
                    // / 15000 = 20 ms, and max(10, 20) = 20.
                    refractoryPeriodMs = max(refractoryPeriodMs, (3 * 100 * 1000f / targetFps).toInt())
                }
                else {
                    // Without 15 fps the first fixed rate listed is used; for 30000 the gap is
                    // 300000 / 30000 = 10 ms, leaving 10.
                    val value = constantFps[0]
                    p.setPreviewFpsRange(value, value)
                    refractoryPeriodMs = max(refractoryPeriodMs, (3 * 100 * 1000f / value).toInt())
                }
            } else {
                // With no fixed rate, the narrowest range wins, the first one on ties, and the gap
                // uses its lower bound with a factor of 6: for 7000..30000 it is 600000 / 7000 =
                // 85 ms.
                val fpsRangeTriples = p.supportedPreviewFpsRange
                    .filter { it[0] != it[1] }
                    .map { Pair(it[0], it[1]) }
                if (fpsRangeTriples.isNotEmpty()) {
                    val diffs = fpsRangeTriples
                        .mapIndexed { idx, it -> Pair(idx, it.second-it.first) }
                    val targetFpsIdx = diffs.minByOrNull { it.second }
                    if (targetFpsIdx != null) {
                        val targetFps = fpsRangeTriples[targetFpsIdx.first]
                        p.setPreviewFpsRange(targetFps.first, targetFps.second)
                        refractoryPeriodMs = max(refractoryPeriodMs, (6 * 100 * 1000f / targetFps.first).toInt())
                    }
                }
            }
        }
    }

    /**
     * State is cleared before configuration, so a new run never reuses the previous run's waveform
     * or beats.
     */
    private fun startMeasuring() {
        isFingerOnCamera = false
        resetState()
        configureCamera()
        try {
            // In this mode the preview starts on an IO coroutine, so this call returns before the
            // preview runs.
            if (AdFlags.isTestMode())
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { camera?.startPreview() }
            else
                camera!!.startPreview()
        } catch (t: Throwable) {
            Logger2.error(t)
        }
    }

    /**
     * Public way into the same path the surface-change callback takes.
     */
    fun startPreview() {
        startMeasuring()
    }

    /** Clears the beat detection for the next run. */
    fun refresh() {
        resetState()
    }

    /**
     * The frame callback is removed before stopping and releasing, so no frame reaches the
     * analyzer for a released camera.
     */
    private fun stopMeasuring() {
        isFingerOnCamera = false
        resetState()
        camera?.let {
            try {
                it.setPreviewCallback(null)
            } catch (t: Throwable) {
                Logger2.error(t)
            }
            tryStopPreview()
            it.release()
        }
        camera = null
    }

    private fun resetState() {
        smoothedRed = 0f
        minMaxValleyTimestamp = 0L
        maxRed = 0f
        prevTrend = 0
        isStable = false
        minMaxPeakTimestamp = 0L
        peakToPeakSum = 0f
        trend = 0
        minRed = 0f
        beatCount = -1
        lastPeakTimestamp = 0L
        peakToPeakValues.clear()
        signalBuffer.fill(0f)
        signalValue = 0f
    }

    /**
     * In test mode the stop runs on an IO coroutine, and errors there are logged inside it.
     */
    private fun tryStopPreview() {
        try {
            if (AdFlags.isTestMode())
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        camera!!.stopPreview()
                    } catch (t: Throwable) { Logger2.error(t) }
                }
            else
                camera!!.stopPreview()
        } catch (t: Throwable) {
            Logger2.error(t)
        }
    }

    inner class FrameAnalyzer : Camera.PreviewCallback {
        override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
            if (data == null) return
            // The preview size is read again for every frame; if it cannot be read, the frame is
            // skipped.
            val size = try { camera.parameters.previewSize } catch (_: Exception) { null } ?: return
            if (processing.compareAndSet(false, true)) {
                // The frame is copied before being read.
                val dataClone = data.clone()
                val width = size.width
                val height = size.height
                //0=r, 1=g, 2=b
                val rgb = IntArray(3)
                // average the NV21 frame converted to RGB
                val frameSize = width * height
                var sumRed = 0
                var sumGreen = 0
                var sumBlue = 0
                var yp = 0
                for (j in 0 until height) {
                    // NV21 chroma starts after the width*height luma bytes, with one interleaved
                    // V,U row for every two luma rows.
                    var uvp = (j shr 1) * width + frameSize
                    var u = 0
                    var v = 0
                    for (i in 0 until width) {
                        var y = (dataClone[yp].toInt() and 0xff) - 16
                        if (y < 0) y = 0
                        // Each V,U pair covers two pixels, so it is read on even columns and
                        // reused on odd ones.
                        if ((i and 1) == 0) {
                            v = (dataClone[uvp++].toInt() and 0xff) - 128
                            u = (dataClone[uvp++].toInt() and 0xff) - 128
                        }
                        // Integer fixed-point conversion; each channel is clamped to 0..262143,
                        // the 18-bit range.
                        val y1192 = 1192 * y
                        var r = y1192 + 1634 * v
                        var g = y1192 - 833 * v - 400 * u
                        var b = y1192 + 2066 * u
                        if (r < 0) r = 0 else if (r > 262143) r = 262143
                        if (g < 0) g = 0 else if (g > 262143) g = 262143
                        if (b < 0) b = 0 else if (b > 262143) b = 262143
                        // Packing keeps bits 10..17 of each channel, which makes it 8 bits: 262143
                        // becomes 255 and 1024 becomes 1.
                        val pixel = (r shl 6 and 0xff0000) or -0x1000000 or (g shr 2 and 0xff00) or (b shr 10 and 0xff)
                        sumRed += pixel shr 16 and 0xff
                        sumGreen += pixel shr 8 and 0xff
                        sumBlue += pixel and 0xff
                        yp++
                    }
                }
                // Integer averages truncate, so each channel stays in 0..255.
                rgb[0] = sumRed / frameSize
                rgb[1] = sumGreen / frameSize
                rgb[2] = sumBlue / frameSize
                val prefix = AppHelper.decodeString("", "")
                Logger2.debug(prefix + rgb.joinToString(", "))
                val hsv = floatArrayOf(0f, 0f, 0f)
                // Hue comes out in degrees 0..360, and saturation and value in 0..1.
                Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv)
                Logger2.debug(AppHelper.decodeString("", "") + hsv.joinToString(", "))
                currentTimestamp = System.currentTimeMillis()
                //print to log
                Log.e(AppHelper.decodeString("", ""), AppHelper.decodeString("", "") + rgb.contentToString() + AppHelper.decodeString("", "") + hsv.contentToString())
                //process
                if (!isFingerOnCamera && isFingerCovering(hsv, rgb)) {
                    isFingerOnCamera = true
                    Logger2.info(AppHelper.decodeString("", ""))
                    resetState()
                    callback.onIdle()
                }
                // Only a frame where the finger stays on reaches the filtering branch below.
                if (isFingerOnCamera && isFingerCovering(hsv, rgb).not()) {
                    isFingerOnCamera = false
                    resetState()
                    isStable = false
                    callback.onCountdownFinished()
                }
                else if (isFingerOnCamera) {
                    prevAvgTimestamp = currentTimestamp - lastPeakTimestamp
                    // Samples closer than the refractory period are skipped entirely and leave the
                    // filters and the buffer untouched.
                    if (prevAvgTimestamp >= refractoryPeriodMs) {
                        // Low-pass step whose weight grows with elapsed time: at 66 ms,
                        // exp(-0.207) = 0.813 gives a weight of 0.187; after a reset the gap is
                        // huge, the weight is near 1, and smoothedRed jumps to the raw red value.
                        val smoothingFactorLow = 1 - exp(-kotlin.math.PI * prevAvgTimestamp / 1_000.0).toFloat()
                        smoothedRed = (1 - smoothingFactorLow) * smoothedRed + rgb[0] * smoothingFactorLow
                        // At 66 ms this weight is 1 - exp(-1.161), about 0.69; the input is red
                        // minus its low-pass value, which removes the slow baseline.
                        val smoothingFactorHigh = 1 - exp(-17.59291886010284 * prevAvgTimestamp / 1_000.0).toFloat()
                        val smoothedRedContrib = rgb[0] - smoothedRed

                        signalBuffer.add(0, (1 - smoothingFactorHigh) * signalBuffer[0] + smoothedRedContrib * smoothingFactorHigh)
                        // Weighted difference between the two newest and the two oldest of five
                        // samples, computed while the buffer briefly holds six.
                        signalValue = signalBuffer[0]*2 + signalBuffer[1] - signalBuffer[3] -signalBuffer[4]*2
                        if (signalBuffer.isNotEmpty()) signalBuffer.removeAt(signalBuffer.lastIndex)

                        lastPeakTimestamp = currentTimestamp
                        Logger2.tag(AppHelper.decodeString("", "")).debug(AppHelper.decodeString("", "") + beatCount + "" + "" + signalValue)
                        // The wave is shown once, after the first accepted beat, as soon as the
                        // signal magnitude falls below 25.
                        if (isStable.not() && beatCount >= 0) {
                            if (abs(signalValue) < 25) {
                                isStable = true
                                callback.onShowWave()
                            }
                        }

                        if (signalValue >= 0) {
                            trend = 0
                            if (signalValue > maxRed) maxRed = signalValue
                        } else {
                            trend = 1
                            if (signalValue < minRed) minRed = signalValue
                        }
                        // A negative-to-non-negative crossing is a beat candidate, and the beat
                        // length runs from the previous such crossing.
                        if (trend == 0 && prevTrend == 1) {
                            val beatLength = currentTimestamp - minMaxPeakTimestamp
                            // The trough must lie between -25 and -0.1, the swing must exceed 0.3,
                            // and the rate must fit 41..219 bpm: 800 ms gives 60000 / 800 = 75.
                            // The first crossing after a reset measures from time 0, gives 0 bpm
                            // and is rejected.
                            if (
                                minRed < -.1f && minRed > -25 &&
                                maxRed - minRed > 0.3f && minMaxValleyTimestamp > minMaxPeakTimestamp &&
                                60000L / beatLength in 41L..219L
                            ) {
                                beatCount++
                                val updatedHeartRate = 60000.0f / beatLength
                                Logger2.tag(AppHelper.decodeString("", "")).info(AppHelper.decodeString("", "") + updatedHeartRate)
                                // From the seventh beat on, if the new rate and the two largest
                                // stored ones all sit at least 2.5 above the estimate, the most
                                // recent stored rate that high is pulled down to estimate + 2.5;
                                // with estimate 70, new 75 and top values 74 and 76, it becomes
                                // 72.5.
                                if (beatCount > 5 && bestNumberPeakToPeak.size > 2) {
                                    var peakIndex = -1
                                    if (updatedHeartRate-peakToPeakSum >= 2.5f && bestNumberPeakToPeak.last()-peakToPeakSum >= 2.5f && bestNumberPeakToPeak[bestNumberPeakToPeak.lastIndex-1]-peakToPeakSum >= 2.5f) {
                                        for (i in peakToPeakValues.lastIndex downTo 0) {
                                            if (peakToPeakValues[i] - peakToPeakSum >= 2.5f) {
                                                peakIndex = i
                                                break
                                            }
                                        }
                                        if (peakIndex != -1)
                                            peakToPeakValues[peakIndex] = peakToPeakSum + 2.5f
                                    } else if (peakToPeakSum-updatedHeartRate >= 2.5f && peakToPeakSum-bestNumberPeakToPeak[0] >= 2.5f && peakToPeakSum-bestNumberPeakToPeak[1] >= 2.5f) {
                                        for (i in peakToPeakValues.indices) {
                                            if (peakToPeakSum-peakToPeakValues[i] >= 2.5f) {
                                                peakIndex = i
                                                break
                                            }
                                        }
                                        if (peakIndex != -1)
                                            peakToPeakValues[peakIndex] = peakToPeakSum-2.5f
                                    }
                                }
                                peakToPeakValues.add(updatedHeartRate)
                                if (beatCount >= 3) {
                                    if (peakToPeakValues.size > 5) {
                                        peakToPeakValues.removeFirst()
                                    }
                                    bestNumberPeakToPeak = if (peakToPeakValues.size > 1) peakToPeakValues.toList().sorted() else peakToPeakValues.toList()
                                    // Takes the third-largest of the sorted rates: with five it is
                                    // the middle one, and at beat 3, with four rates, it is index
                                    // 1.
                                    val median = if (peakToPeakValues.size > 3) bestNumberPeakToPeak[peakToPeakValues.size-3] else 0.0f
                                    if (beatCount == 3) {
                                        peakToPeakSum = median
                                        callback.onHeartRateResult(median.roundToInt())
                                    } else {
                                        // Blends 40% new pick with 60% old estimate: an old 70 and
                                        // a pick of 75 give 72.
                                        peakToPeakSum = median * 0.4f + peakToPeakSum * 0.6f
                                        callback.onHeartRateResult(peakToPeakSum.roundToInt())
                                    }
                                }
                            }
                            // Updated on every upward crossing, accepted or not, so the next beat
                            // is measured from here.
                            minMaxPeakTimestamp = currentTimestamp
                            minRed = 0f
                        } else if (trend == 1 && prevTrend == 0) {
                            minMaxValleyTimestamp = currentTimestamp
                            maxRed = 0f
                        }
                        prevTrend = trend
                    }
                }
                // Releases the gate so the next frame can be analysed.
                processing.set(false)
            }
        }
    }
    /**
     * Example: RGB 200, 30, 20 gives a hue near 3, saturation 0.9 and value 0.78, so saturation
     * plus value is 1.68, which passes all three tests.
     */
    private fun isFingerCovering(hsv: FloatArray, rgb: IntArray): Boolean {
        // 1. red hue
        return (hsv[0] in 0f..30f || hsv[0] in 330f..360f)
                // 2. not black
                && rgb[0] > 5
                // 3. saturation plus value
                && hsv[1]+hsv[2] > 1
    }
}
