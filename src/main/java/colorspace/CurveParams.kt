package colorspace

/**
 * The parameters of a transfer curve: above threshold (scale * x + offset)^gamma + b, below
 * slope * x + a (the a..f and gamma of an ICC parametric curve, under the names the curves use).
 */
internal data class CurveParams(
    val gamma: Double,
    val scale: Double,
    val offset: Double,
    val slope: Double,
    val threshold: Double,
    val b: Double = 0.0,
    val a: Double = 0.0,
)
