// Stand-in for Compose UI units under their compiled (obfuscated) names: Density, Dp, DpSize, IntOffset,
// IntSize and TextUnit, packed the way the compiled callers read them.
package y1

// Density
interface b {
    fun getDensity(): Float

    // fontScale
    fun X(): Float

    // Dp.toPx
    fun c0(dp: Float): Float = dp * getDensity()

    fun c0(dp: Int): Float = c0(dp.toFloat())

    // Dp.roundToPx
    fun C(dp: Int): Int = Math.round(c0(dp))
}

// Dp, boxed
class d_2(val value: Float)

// DpSize
object f {
    // DpSize.Unspecified
    @JvmField
    val b_3: Long = (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL)

    // width
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())

    // height
    @JvmStatic
    fun a(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}

// IntOffset
object g {
    // IntOffset.Zero
    @JvmField
    val b: Long = 0L
}

// IntSize
object h_2 {
    // height
    @JvmStatic
    fun b(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}

// TextUnit: the unit type in bits 32..39, the value's float bits below
object i_2 {
    // rawType
    @JvmStatic
    fun b(textUnit: Long): Long = textUnit and 0xFF00000000L

    // value
    @JvmStatic
    fun c(textUnit: Long): Float = Float.fromBits((textUnit and 0xFFFFFFFFL).toInt())
}

// TextUnitType
object j_2 {
    // equals
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
