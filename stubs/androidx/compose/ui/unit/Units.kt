// Stand-in for Compose UI units (Dp, TextUnit, Density) used by the app's @Composable code; real Compose can't be linked here.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(this.toFloat())

enum class TextUnitType { Unspecified, Sp, Em }

/**
 * Compared by identity here, so two 12.sp values are not equal, while Compose's TextUnit is a
 * value class whose equal values compare equal.
 */
class TextUnit(val value: Float, val type: TextUnitType) {
    val isSp: Boolean get() = type == TextUnitType.Sp

    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

inline val Int.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)
inline val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
inline val Double.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)

inline fun Dp.takeOrElse(block: () -> Dp): Dp = if (value.isNaN()) block() else this

inline fun TextUnit.takeOrElse(block: () -> TextUnit): TextUnit = if (value.isNaN()) block() else this

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().roundToInt()
    /**
     * Any unit type is converted here, while Compose throws unless the TextUnit is in sp.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Dp.toSp(): TextUnit = TextUnit(value / fontScale, TextUnitType.Sp)
    fun Float.toSp(): TextUnit = TextUnit(this / (density * fontScale), TextUnitType.Sp)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

data class IntSize(val width: Int, val height: Int)
data class IntOffset(val x: Int, val y: Int)
