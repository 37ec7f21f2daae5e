package xm

import android.util.Log

/**
 * Tagged debug log: e(tag).a(message), a(message) on the default tag, c(throwable) for errors.
 */
object a_2 {

    private const val DEFAULT_TAG = "App"

    class Tagged(val tag: String) {
        fun a(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun e(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun a(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    @JvmStatic
    fun c(throwable: Throwable) {
        Log.e(DEFAULT_TAG, throwable.message, throwable)
    }
}
