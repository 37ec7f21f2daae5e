package markers

/**
 * A unique marker object, told apart by identity and shown by its name.
 */
class NamedMarker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
