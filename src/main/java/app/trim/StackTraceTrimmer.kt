package app.trim

import app.trace.StackTraceStrategy

/** Keeps the first and last halves of [trimmedSize] frames, dropping the middle of a longer trace. */
class StackTraceTrimmer(private val trimmedSize: Int) : StackTraceStrategy {
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= trimmedSize) return elements
        val head = trimmedSize / 2
        val tail = trimmedSize - head
        return elements.copyOfRange(0, head) + elements.copyOfRange(elements.size - tail, elements.size)
    }
}
