package config

/**
 * The mode the app runs in; the crash handler is installed when it is the first of [modes].
 */
class RuntimeConfig {
    @JvmField
    var mode: String = modes[0]

    companion object {
        @JvmField
        val modes = arrayOf("release", "debug")

        private val instance = RuntimeConfig()

        @JvmStatic
        fun getInstance(): RuntimeConfig = instance
    }
}
