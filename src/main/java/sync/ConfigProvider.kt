package sync

/**
 * State of the remote config fetch: the time of the last fetch (-1 before any) and the number of
 * fetch attempts.
 */
class ConfigProvider private constructor() {

    class State(@JvmField var timestamp: Long, @JvmField var attempts: Int)

    private val state = State(-1L, 0)

    fun getState(): State = state

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ConfigProvider() }

        @JvmStatic
        fun getInstance(): ConfigProvider = instance
    }
}
