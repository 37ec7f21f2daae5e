package helper

/** Work run on each later launch once the splash screen starts; this version registers none. */
object StartupTasks {
    fun run() {
    }
}
