/*
 * One lazily created instance, reached through getInstance, writes start-up trace lines to logcat
 * under the tag Trace.
 */
package trace

import android.util.Log

/**
 * Process-wide trace log of the start-up steps.
 */
class TraceLogger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(throwable: Throwable) {
        // Passing the throwable adds its stack trace to the error line.
        Log.e(TAG, throwable.message, throwable)
    }

    companion object {
        private const val TAG = "Trace"
        @get:JvmName("lazyInstance")
        private val instance by lazy { TraceLogger() }

        @JvmStatic
        fun getInstance(): TraceLogger = instance
    }
}
