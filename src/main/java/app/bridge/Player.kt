package app.bridge

/**
 * Start, stop and running-state contract, with a shared mutable `instance` and a lazily created
 * queue.
 */
interface Player {

    companion object {
        var instance: Player? = null

        val queueLazy: Lazy<bk.k_2> = lazy { bk.k_2() }
    }

    fun start()
    fun isRunning(): Boolean
    fun stop()
}
