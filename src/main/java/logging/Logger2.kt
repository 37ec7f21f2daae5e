/*
 * Sends the app's log lines to logcat. Tagged holds one tag and maps each of its level methods
 * onto the matching android.util.Log call. The object's static methods build a new Tagged for the
 * default tag on each call and forward to it. tag and forTag give a Tagged for any other tag. The
 * Log calls' int results are dropped, so the logging methods return Unit.
 */
package logging

import android.util.Log

/** The app's log: lines go to logcat under a tag ("Logger2" unless one is given). */
object Logger2 {
    private const val DEFAULT_TAG = "Logger2"

    class Tagged(val tag: String) {
        /**
         * A null message still logs, because toString() on a null Any? gives the text null.
         */
        fun log(message: Any?) = Log.i(tag, message.toString()).let { }
        fun write(message: Any?) = log(message)
        fun info(message: Any?) = Log.i(tag, message.toString()).let { }
        fun d(message: Any?) = Log.d(tag, message.toString()).let { }
        fun debug(message: Any?) = d(message)
        fun e(message: Any?) = Log.e(tag, message.toString()).let { }
        /**
         * A Throwable goes to Log.e with its stack trace attached, and any other value is logged
         * as text.
         */
        fun error(message: Any?) {
            if (message is Throwable) Log.e(tag, message.message, message) else e(message)
        }
    }

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun forTag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun log(message: Any?) = tag(DEFAULT_TAG).log(message)

    @JvmStatic
    fun info(message: Any?) = tag(DEFAULT_TAG).info(message)

    @JvmStatic
    fun b(message: Any?) = tag(DEFAULT_TAG).info(message)

    @JvmStatic
    fun d(message: Any?) = tag(DEFAULT_TAG).d(message)

    @JvmStatic
    fun debug(message: Any?) = tag(DEFAULT_TAG).d(message)

    @JvmStatic
    fun loge(message: Any?) = tag(DEFAULT_TAG).e(message)

    @JvmStatic
    fun error(t: Throwable) = tag(DEFAULT_TAG).error(t)

    @JvmStatic
    fun logError(t: Throwable) = tag(DEFAULT_TAG).error(t)

    @JvmStatic
    fun logException(t: Throwable) = tag(DEFAULT_TAG).error(t)

    @JvmStatic
    fun c(t: Throwable) = tag(DEFAULT_TAG).error(t)
}
