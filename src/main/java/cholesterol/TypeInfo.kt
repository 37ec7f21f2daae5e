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
    override fun toString() = "TypeInfo(type=$type, color=$color, des=$des)"
}
