package app.logging

import android.util.Log

/** The app's log, under one tag. */
object Logger {
    private const val TAG = "Logger"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
