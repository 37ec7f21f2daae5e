package logging

/** Logs a caught error. */
fun Throwable.logCatch() = Logger2.logError(this)
