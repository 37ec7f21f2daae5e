// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop (internal in the served library): each thread's loop of
// unconfined resumes, run in order while the outermost resume is active.
package support

object ThreadLoops {
    private val loops = ThreadLocal<UnconfinedLoop>()

    @JvmStatic
    fun current(): UnconfinedLoop = loops.get() ?: UnconfinedLoop().also { loops.set(it) }

    class UnconfinedLoop {
        private var useCount = 0L
        private val queue = ArrayDeque<Runnable>()

        private fun delta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L

        fun isUnconfinedLoopActive(): Boolean = useCount >= delta(true)

        fun incrementUseCount(unconfined: Boolean) {
            useCount += delta(unconfined)
        }

        fun decrementUseCount(unconfined: Boolean) {
            useCount -= delta(unconfined)
        }

        fun dispatchUnconfined(task: Runnable) {
            queue.addLast(task)
        }

        fun processUnconfinedEvent(): Boolean {
            val task = queue.removeFirstOrNull() ?: return false
            task.run()
            return true
        }
    }
}
