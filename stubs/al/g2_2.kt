// Stand-in for compiled library helpers under the obfuscated name al.g2_2 (only the members called).
package al

object g2_2 {
    // Offset(x, y), packed
    @JvmStatic
    fun g(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
