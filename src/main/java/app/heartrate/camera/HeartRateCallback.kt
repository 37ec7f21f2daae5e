package app.heartrate.camera

/** What [CameraManager] reports while it reads the pulse from the camera frames. */
interface HeartRateCallback {
    /** A finger now covers the camera: measuring may begin. */
    fun onIdle()

    /** The finger left the camera. */
    fun onCountdownFinished()

    /** The signal has settled: the wave may be shown. */
    fun onShowWave()

    /** A new heart rate estimate, in beats per minute. */
    fun onHeartRateResult(bpm: Int)
}
