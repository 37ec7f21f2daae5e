package consent

/** The screen that waits for the consent step: it is told to go on ([start]) or to leave ([stop]). */
interface ConsentCallback {
    fun start()
    fun stop()
    fun isRunning(): Boolean

    companion object {
        /** The screen waiting now, if any. */
        var current: ConsentCallback? = null
    }
}
