package cholesterol

/**
 * One legend row: a type code as used by CholesterolLevels, a resolved colour int, and its display
 * text.
 */
data class TypeInfo(
    val type: Int,
    val color: Int,
    val des: String
) {
    /** The display text, under the name the legend list reads. */
    val description: String
        get() = des

    override fun toString() = "TypeInfo(type=$type, color=$color, des=$des)"
}
