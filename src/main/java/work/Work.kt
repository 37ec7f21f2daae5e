package work

/** A piece of work with a result. */
interface Work {
    fun perform(): Any?
}
