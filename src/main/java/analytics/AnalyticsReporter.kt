package analytics

/** Keeps the device id that analytics reports are sent under. */
class AnalyticsReporter private constructor() {
    var userId: String? = null
        private set

    fun report(deviceId: String?) {
        userId = deviceId
    }

    companion object {
        private val instance = AnalyticsReporter()

        @JvmStatic
        fun getInstance(): AnalyticsReporter = instance
    }
}
