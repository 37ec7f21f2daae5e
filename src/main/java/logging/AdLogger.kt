package logging

/** The log of the ad and consent code (tag "ad_log"). */
object AdLogger {
    private val out = Logger2.tag("ad_log")

    @JvmStatic
    fun getInstance(): AdLogger = this

    @JvmStatic
    fun log(message: String?) = out.log(message)

    @JvmStatic
    fun logError(t: Throwable) = out.error(t)

    @JvmStatic
    fun logException(t: Throwable) = out.error(t)

    fun logEvent(name: String?) = out.log(name)

    fun report(t: Throwable) = out.error(t)
}
