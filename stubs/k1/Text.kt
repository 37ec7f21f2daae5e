// Stand-in for Compose UI text types under their compiled (obfuscated) names, with the members compiled callers
// read: AnnotatedString, its ranges, TextRange, SpanStyle, TextLayoutResult, TTS annotations. Text units are
// packed Longs (unit type in bits 32..39, the float value below).
package k1

internal const val UNSPECIFIED_UNIT: Long = 0L

internal fun packSp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

// TextStyle
typealias t_2 = app.text.t_2

// FontStyle (a: 0 normal, 1 italic)
class FontStyleValue(@JvmField val a: Int)

// TextDecoration (a: 1 underline, 2 line-through, as a mask)
class TextDecorationValue(@JvmField val a: Int)

// TextGeometricTransform (a: scaleX)
class GeometricTransform(@JvmField val a: Float)

// SpanStyle
class x_2(
    @JvmField val a: v1.g,
    @JvmField val b: Long,
    @JvmField val c: p1.t_2?,
    @JvmField val d: FontStyleValue?,
    @JvmField val f: Any?,
    @JvmField val h: Long,
    @JvmField val m: TextDecorationValue?,
    @JvmField val n: Any?,
    @JvmField val j: GeometricTransform? = null,
    @JvmField val k: Any? = null,
    @JvmField val l: Long = 16L
) {
    // color
    fun a(): Long = a.b()
}

// AnnotatedString: text a, span styles b_3, other annotations d
class a_2(
    @JvmField val a: String,
    @JvmField val b_3: List<a_3<x_2>> = emptyList(),
    @JvmField val d: List<a_3<Any>> = emptyList()
) : CharSequence {
    override val length: Int get() = a.length

    override fun get(index: Int): Char = a[index]

    override fun subSequence(startIndex: Int, endIndex: Int): a_2 {
        fun <T : Any> cut(ranges: List<a_3<T>>): List<a_3<T>> = ranges
            .filter { b.b(startIndex, endIndex, it.b, it.c) }
            .map { a_3(it.a, maxOf(startIndex, it.b) - startIndex, minOf(endIndex, it.c) - startIndex) }
        return a_2(a.substring(startIndex, endIndex), cut(b_3), cut(d))
    }

    override fun toString(): String = a

    // Range(item, start, end)
    class a_3<T : Any>(@JvmField val a: T, @JvmField val b: Int, @JvmField val c: Int)
}

object b {
    // intersect(lStart, lEnd, rStart, rEnd)
    @JvmStatic
    fun b(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || ((lStart == lEnd || rStart == rEnd) && maxOf(lStart, rStart) <= minOf(lEnd, rEnd))
}

// TextRange, packed (start in the high 32 bits)
object s_2 {
    // min
    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

    // max
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
}

// TtsAnnotation
typealias v_2 = app.text.TtsAnnotation

// VerbatimTtsAnnotation
class w_2(@JvmField val a: String) : v_2()

// TextLayoutInput: b the style, f the overflow (1 is Clip)
class TextLayoutInput(@JvmField val b: t_2, @JvmField val f: Int)

// MultiParagraph: d width, e height, c didExceedMaxLines, f lineCount
abstract class MultiParagraph(
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val c: Boolean,
    @JvmField val f: Int
) {
    val lineCount: Int get() = f

    // paint(canvas, color, shadow, decoration)
    abstract fun a(canvas: androidx.compose.ui.graphics.q_2, color: Long, shadow: Any?, decoration: TextDecorationValue?)

    val width: Float get() = d
}

// TextLayoutResult: a the input, b the paragraphs, c the size (IntSize, packed)
class r_2(@JvmField val a: TextLayoutInput, @JvmField val b: MultiParagraph, @JvmField val c: Long) {
    val paragraph: MultiParagraph get() = b

    // multiParagraph and size under the names other callers read
    val layout: MultiParagraph get() = b
    val size: Long get() = c
}
