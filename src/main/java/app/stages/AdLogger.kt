package app.stages

import android.util.Log

/** Reports failures that the app carries on from to the log. */
class AdLogger private constructor() {

    fun report(throwable: Throwable) {
        Log.e("AdLogger", throwable.message, throwable)
    }

    companion object {
        private val instance = AdLogger()

        @JvmStatic
        fun getInstance(): AdLogger = instance
    }
}
