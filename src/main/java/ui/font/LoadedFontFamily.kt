/*
 * Wraps an Android Typeface as a font family whose equality and hash come only from that typeface,
 * so two wrappers of one typeface compare equal.
 */
package ui.font

class LoadedFontFamily(
    private val typeface: android.graphics.Typeface
) : FontFamilyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false
        return typeface == other.typeface
    }

    override fun hashCode(): Int {
        return typeface.hashCode()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
