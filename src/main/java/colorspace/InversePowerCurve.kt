/*
 * Takes the 1/gamma root of v after clamping negatives to 0, undoing PowerCurve for non-negative
 * input.
 */
package colorspace

import kotlin.math.pow

internal class InversePowerCurve(
    private val gamma: Double,
) : (Double) -> Double {
    override fun invoke(value: Double): Double {
        val sign = if (value < 0.0) 0.0 else value
        return sign.pow(1.0 / gamma)
    }
}
