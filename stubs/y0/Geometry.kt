// Stand-in for Compose UI geometry under its compiled (obfuscated) names: Offset and Size are two floats packed
// in a Long (first in the high 32 bits), Rect is a plain class, as the compiled callers use them.
package y0

internal fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

internal fun unpackSecond(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

// Offset
object c_2 {
    // Offset.Zero
    @JvmField
    val b: Long = packFloats(0f, 0f)

    // x
    @JvmStatic
    fun c(offset: Long): Float = unpackFirst(offset)

    // y
    @JvmStatic
    fun d(offset: Long): Float = unpackSecond(offset)

    // plus
    @JvmStatic
    fun g(offset: Long, other: Long): Long = packFloats(c(offset) + c(other), d(offset) + d(other))

    // times
    @JvmStatic
    fun h(operand: Float, offset: Long): Long = packFloats(c(offset) * operand, d(offset) * operand)
}

// Rect
class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    // center
    fun b(): Long = packFloats((left + right) / 2f, (top + bottom) / 2f)

    // contains(offset)
    fun contains(offset: Long): Boolean {
        val x = c_2.c(offset)
        val y = c_2.d(offset)
        return x >= left && x < right && y >= top && y < bottom
    }

    companion object {
        @JvmField
        val Zero = d_2(0f, 0f, 0f, 0f)
    }
}

// Size
object f {
    // Size.Unspecified
    @JvmField
    val c: Long = packFloats(Float.NaN, Float.NaN)

    @JvmField
    val d: Int = 0

    // height
    @JvmStatic
    fun b(size: Long): Float = unpackSecond(size)

    // width
    @JvmStatic
    fun d(size: Long): Float = unpackFirst(size)
}
