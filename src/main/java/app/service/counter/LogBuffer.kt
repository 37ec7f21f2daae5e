/*
 * Gathers newline-terminated log lines and asks for a flush once more than 4096 characters are
 * buffered or over five seconds of elapsed realtime have passed since the last flush; flush
 * returns the text and empties the buffer.
 */
package app.service.counter

import android.os.SystemClock

class LogBuffer {
    val buffer = StringBuilder(FLUSH_THRESHOLD)
    var lastFlushTime = 0L

    fun append(log: String) {
        buffer.append(log).append('\n')
    }

    fun shouldFlush(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return buffer.length > FLUSH_THRESHOLD || (lastFlushTime + FLUSH_INTERVAL < now)
    }

    fun flush(): String {
        lastFlushTime = SystemClock.elapsedRealtime()
        val log = buffer.toString()
        buffer.setLength(0)
        return log
    }

    companion object {
        private const val FLUSH_THRESHOLD = 4096
        private const val FLUSH_INTERVAL = 5000L
    }
}
