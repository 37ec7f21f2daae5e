package work

/** A piece of work that is started on its own. */
interface WorkItem {
    fun start()
}
