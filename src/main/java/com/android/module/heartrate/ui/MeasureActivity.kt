package com.android.module.heartrate.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.guide.animation.MeasureAnimListener
import app.guide.animation.PulseAnimListener
import app.heartrate.camera.CameraManager
import app.heartrate.camera.HeartRateCallback
import app.ui.AnimatorUpdateHandler
import databinding.MeasureViews
import kotlinx.coroutines.launch

/**
 * Heart rate measuring screen: the camera reads the pulse from a finger on the lens while a
 * progress ring runs; when the ring completes the result goes back to the caller.
 */
class MeasureActivity : BaseActivity(), HeartRateCallback {

    lateinit var binding: MeasureViews
    lateinit var measureController: CameraManager

    /** The camera that [MeasureAnimatorListener] refreshes once a run ends. */
    val controller: CameraManager
        get() = measureController

    /** The latest heart rate estimate, in bpm. */
    @JvmField
    var heartRate = 0

    /** Readings taken along the run (at 50 %, 75 % and at the end). */
    @JvmField
    val heartRateBuffer = IntArray(4)

    /** True while a finger covers the camera and the run is going. */
    @JvmField
    var measuring = false

    /** True once the run is far enough along to show the value. */
    var showValue = false

    /** The estimates of this run, kept as the record's chart. */
    val waveData = ArrayList<Float>()

    var messageText: String = ""
        set(value) {
            field = value
            binding.guideHintView.text = value
        }

    var resultText: String = ""
        set(value) {
            field = value
            binding.heartRateText.text = value
        }

    var statusText: String = ""
        set(value) {
            field = value
            binding.guideMeasuringLabelView.text = value
        }

    private var measureAnimator: ValueAnimator? = null
    private var pulseAnimator: ValueAnimator? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        PermissionSettingsAction(this).invoke(granted, shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeasureViews.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch { adjustMeasureLayout(binding) }
        measureController = CameraManager(this, binding.guidePreviewView.holder, this)
        binding.guideBackView.setOnClickListener { finish() }
        binding.guideAllowButton.setOnClickListener { permissionLauncher.launch(Manifest.permission.CAMERA) }
        setMeasureState(0)
        startMeasure()
    }

    /** Opens the camera when allowed, otherwise shows the permission request. */
    fun startMeasure() {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        binding.guideNoPermissionView.visibility = if (granted) View.GONE else View.VISIBLE
        if (!granted) return
        lifecycleScope.launch { MeasureCameraPreviewLauncher(this@MeasureActivity).launch() }
        startPulse()
    }

    /** 0 waiting for a finger, 1 measuring, 5 finished. */
    fun setMeasureState(state: Int) {
        binding.guideHintGroup.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.guideMeasuringGroup.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.guideProgressGroup.visibility = if (state != 0) View.VISIBLE else View.GONE
        binding.guideWaveView.visibility = if (state == 1) View.VISIBLE else View.INVISIBLE
    }

    /** Beats the heart icon while waiting for a finger: each time it ends, it plays back after 300 ms. */
    fun startPulse() {
        if (pulseAnimator?.isRunning == true) return
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.15f).apply {
            duration = 400L
            addUpdateListener(PulseAnimListener(this@MeasureActivity, 1))
            doOnEnd { lifecycleScope.launch { reverseAfterDelay(this@MeasureActivity, this@apply) } }
            runOnUiThread(MeasureActivityAnimatorStarter(this))
        }
    }

    /** Runs [update] on the main thread (the timer text and other screen texts). */
    fun updateStatus(update: () -> Unit) {
        runOnUiThread { update() }
    }

    override fun onIdle() {
        runOnUiThread {
            if (measuring || isFinishing) return@runOnUiThread
            measuring = true
            showValue = false
            heartRate = 0
            heartRateBuffer.fill(0)
            waveData.clear()
            pulseAnimator?.removeAllListeners()
            pulseAnimator = null
            setMeasureState(1)
            updateStatus(MeasureActivityMessageTextUpdater(this, Message.obtain().apply { what = 1 }))
            measureAnimator = ValueAnimator.ofInt(0, 100).apply {
                duration = 20_000L
                interpolator = LinearInterpolator()
                addUpdateListener(MeasureAnimListener(this@MeasureActivity, 1))
                addUpdateListener(AnimatorUpdateHandler(this@MeasureActivity, 2))
                addListener(MeasureAnimatorListener(this@MeasureActivity))
                start()
            }
        }
    }

    override fun onCountdownFinished() {
        runOnUiThread {
            if (!measuring) return@runOnUiThread
            measuring = false
            measureAnimator?.cancel()
            binding.measureProgress.progress = 0
            statusText = ""
            updateStatus(MeasureActivityResultTextReset(this))
            updateStatus(MeasureActivityMessageTextUpdater(this, Message.obtain().apply { what = 0 }))
        }
    }

    override fun onShowWave() {
        runOnUiThread { binding.guideWaveView.visibility = View.VISIBLE }
        updateStatus(MeasureActivityMessageTextUpdater(this, Message.obtain().apply { what = 2 }))
    }

    override fun onHeartRateResult(bpm: Int) {
        runOnUiThread {
            heartRate = bpm
            waveData.add(bpm.toFloat())
            if (showValue) binding.heartRateText.text = bpm.toString()
        }
    }

    override fun onDestroy() {
        measureAnimator?.removeAllListeners()
        measureAnimator?.cancel()
        pulseAnimator?.cancel()
        super.onDestroy()
    }
}
