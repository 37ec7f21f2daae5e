package composer

object ComposerSetter {
    /** A list of [count] points, each of [value], for the guide's wave view. */
    @JvmStatic
    fun create(value: Float, count: Int): ArrayList<Number> {
        val list = ArrayList<Number>(count)
        repeat(count) { list.add(value) }
        return list
    }
}
