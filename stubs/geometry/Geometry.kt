// Stand-in for Compose UI geometry under the names these callers import: the same types as the compiled
// ones in y0 (Rect, packed Offset and Size), plus MutableRect and the boxed pointer position.
package geometry

// Rect
typealias Bounds = y0.d_2

// A rectangle hit by pointer input
typealias HitArea = y0.d_2

// MutableRect
class MutableBounds(var left: Float = 0f, var top: Float = 0f, var right: Float = 0f, var bottom: Float = 0f) {
    fun isEmpty(): Boolean = left >= right || top >= bottom
}

// Packed Offset
object Offsets {
    @JvmStatic
    fun x(offset: Long): Float = y0.c_2.c(offset)

    @JvmStatic
    fun y(offset: Long): Float = y0.c_2.d(offset)
}

typealias PackedOffset = Offsets

// A boxed Offset as pointer input hands it on
class PointerPosition(val value: Long)

// Offset as a value
typealias PixelOffset = androidx.compose.ui.geometry.Offset
