// Stand-in for Compose UI graphics under their compiled (obfuscated) names, as compiled callers use them:
// colors are Longs (sRGB argb in the high 32 bits), the canvas and path hand on to android.graphics.
package androidx.compose.ui.graphics

// Color: the companion's constants and the static helpers of the value class
class u_2 private constructor() {
    companion object {
        // Color.Black
        @JvmField
        val b: Long = 0xFF000000L shl 32

        // Color.White
        @JvmField
        val c: Long = 0xFFFFFFFFL shl 32

        // Color.Unspecified
        @JvmField
        val g_3: Long = 16L

        // copy(alpha)
        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            val argb = (color ushr 32).toInt()
            val a = Math.round(alpha.coerceIn(0f, 1f) * 255f)
            return ((a.toLong() shl 24) or (argb.toLong() and 0xFFFFFFL)) shl 32
        }

        // equals
        @JvmStatic
        fun c(color: Long, other: Long): Boolean = color == other
    }
}

// Canvas
interface q_2 {
    // save()
    fun k()

    // restore()
    fun h()

    // clipRect(clipOp, rect)
    fun n(clipOp: Int, rect: y0.d_2)

    // drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, paint), offsets and sizes packed as ints
    fun c(image: z_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: c0_2)
}

// AndroidCanvas: the native canvas behind a Canvas
class AndroidCanvas(@JvmField val a: android.graphics.Canvas) : q_2 {
    override fun k() {
        a.save()
    }

    override fun h() {
        a.restore()
    }

    override fun n(clipOp: Int, rect: y0.d_2) {
        a.clipRect(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun c(image: z_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: c0_2) {
        fun first(v: Long) = (v shr 32).toInt()
        fun second(v: Long) = (v and 0xFFFFFFFFL).toInt()
        val src = android.graphics.Rect(first(srcOffset), second(srcOffset), first(srcOffset) + first(srcSize), second(srcOffset) + second(srcSize))
        val dst = android.graphics.Rect(first(dstOffset), second(dstOffset), first(dstOffset) + first(dstSize), second(dstOffset) + second(dstSize))
        a.drawBitmap(image.a, src, dst, paint.a)
    }
}

object c_2 {
    // nativeCanvas
    @JvmStatic
    fun a(canvas: q_2): android.graphics.Canvas = (canvas as AndroidCanvas).a
}

// Path, on an android.graphics.Path
class h_2 {
    @JvmField
    val a = android.graphics.Path()

    // moveTo
    fun g(x: Float, y: Float) {
        a.moveTo(x, y)
    }

    // lineTo
    fun l(x: Float, y: Float) {
        a.lineTo(x, y)
    }

    fun close() {
        a.close()
    }
}

// toArgb() of a color packed as compiled code passes it (argb in the high 32 bits)
fun Long.toArgb(): Int = (this ushr 32).toInt()

// ImageBitmap, on an android.graphics.Bitmap
class z_2(@JvmField val a: android.graphics.Bitmap) {
    fun getWidth(): Int = a.width

    fun getHeight(): Int = a.height
}

// Paint, on an android.graphics.Paint
class c0_2(@JvmField val a: android.graphics.Paint)

// Paint()
fun f(): c0_2 = c0_2(android.graphics.Paint())

// ColorFilter.Companion: a.a(color, blendMode) is the platform filter that tints with the color
class m_2 private constructor() {
    object a {
        @JvmStatic
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            android.graphics.PorterDuffColorFilter(
                (color ushr 32).toInt(),
                if (blendMode == 5) android.graphics.PorterDuff.Mode.SRC_IN else android.graphics.PorterDuff.Mode.SRC_OVER
            )
    }
}

// ColorFilter, on a platform filter
class v_2(@JvmField val a: android.graphics.ColorFilter)

// RectangleShapeKt: a is RectangleShape
object g0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
