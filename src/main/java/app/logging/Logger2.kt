package app.logging

import android.util.Log

/** Logs under a tag chosen per call site. */
object Logger2 {

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    fun forTag(tag: String): Tagged = Tagged(tag)
}
