package mapping

/** Maps a value to another. */
interface Mapper {
    fun apply(p0: Any?): Any?
}
