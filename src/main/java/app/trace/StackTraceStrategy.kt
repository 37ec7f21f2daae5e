package app.trace

/** A way of shortening a long stack trace for a crash report. */
interface StackTraceStrategy {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
