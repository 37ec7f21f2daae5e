/*
 * Inverts GammaCurve. The switch point is threshold·slope, the linear piece's output at threshold;
 * above it, the curve takes the 1/gamma root, subtracts offset and divides by scale.
 */
package colorspace

import kotlin.math.pow

internal class InverseGammaCurve(
    private val params: CurveParams,
) : (Double) -> Double {
    override fun invoke(value: Double): Double {
        val scale = params.scale
        val threshold = params.threshold
        val slope = params.slope

        return when {
            value >= threshold * slope -> (value.pow(1.0 / params.gamma) - params.offset) / scale
            else -> value / slope
        }
    }
}
