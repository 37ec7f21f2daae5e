package motion.estimation

/**
 * Result of fitting a polynomial: its coefficients and the confidence of the fit.
 *  @property coefficients the fitted coefficients
 *  @property confidence   how well the polynomial fits the samples
 */
internal data class PolynomialFit(
    val coefficients: List<Float>,
    val confidence: Float,
)
