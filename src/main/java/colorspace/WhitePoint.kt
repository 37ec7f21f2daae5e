/*
 * Chromaticity x and y. toXyz converts them to XYZ with Y fixed at 1.
 */
package colorspace

internal data class WhitePoint(
    val x: Float,
    val y: Float,
) {

    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}
