/*
 * Like GammaCurve, but with an offset on each piece: b is added after the power, and the linear
 * piece returns a + slope·v.
 */
package colorspace

import kotlin.math.pow

internal class GammaOffsetCurve(
    private val params: CurveParams,
) : (Double) -> Double {
    override fun invoke(value: Double): Double {
        val scale = params.scale
        val threshold = params.threshold

        return when {
            value >= threshold -> (scale * value + params.offset).pow(params.gamma) + params.b
            else -> (params.a + params.slope * value)
        }
    }
}
