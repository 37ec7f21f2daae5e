/*
 * Transfer curve that returns its input unchanged, for any value.
 */
package colorspace

internal object IdentityCurve : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return value
    }
}
