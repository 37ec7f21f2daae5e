/*
 * XYZ color space whose three components each range from -2 to 2, with clamping written into the
 * caller's own array.
 */
package colorspace

internal class GenericXyzColorSpace :
    ColorSpace("Generic XYZ", Model.Xyz, 14) {

    override fun clampInPlace(v: FloatArray): FloatArray {
        v[0] = clampValue(v[0])
        v[1] = clampValue(v[1])
        v[2] = clampValue(v[2])
        return v
    }

    /**
     * Writes into v and returns v itself, like clampInPlace. For example, 2.5 becomes 2.0 and -3
     * becomes -2.
     */
    override fun clamp(v: FloatArray): FloatArray {
        v[0] = clampValue(v[0])
        v[1] = clampValue(v[1])
        v[2] = clampValue(v[2])
        return v
    }

    override fun getMinValue(component: Int) = -2.0f
    override fun getMaxValue(component: Int) = 2.0f

    companion object {
        private fun clampValue(x: Float): Float = x.coerceIn(-2.0f, 2.0f)
    }
}
