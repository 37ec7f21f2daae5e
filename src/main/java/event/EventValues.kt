package event

object EventValues {
    /** The text sent for [value]. */
    fun of(value: EventValue): String = value.name.lowercase()
}
