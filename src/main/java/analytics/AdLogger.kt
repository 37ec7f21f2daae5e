package analytics

/** The analytics side's log of events and failures: it writes to the ad log (logging.AdLogger). */
object AdLogger {
    @JvmStatic
    fun getInstance(): AdLogger = this

    fun logEvent(name: String?) = logging.AdLogger.logEvent(name)

    fun logException(t: Throwable) = logging.AdLogger.logException(t)
}
