package app.log

import android.util.Log

/** Logs failures that the app carries on from. */
object Logger2 {
    fun logError(throwable: Throwable) {
        Log.e("Logger2", throwable.message, throwable)
    }
}
