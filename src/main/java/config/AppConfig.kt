package config

/**
 * The build's settings: [channel] is the store channel the build is distributed through.
 */
object AppConfig {
    @JvmField
    var channel: String = ""
}
