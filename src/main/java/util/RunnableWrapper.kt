package util

/** A Runnable that hands on to [target]; [kind] is the dispatch number of the compiled call (1: run a Runnable). */
class RunnableWrapper(private val target: Runnable, private val kind: Int) : Runnable {
    override fun run() {
        target.run()
    }
}
