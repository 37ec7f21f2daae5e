package motion.estimation

/**
 * Fixed-size vector of floats.
 *
 *
 * A lightweight wrapper over an [Array] of [size] elements that provides a dot product.
 */
internal class FloatVector(
    /** Number of elements */
    val size: Int,
) {
    /** Backing storage, allocated with [size] zero-initialised entries */
    val values: Array<Float> = Array(size) { 0f }

    /**
     * Computes the dot product of this vector with [other].
     *
     *
     * Iterates over this vector's [size] only, so both vectors must have at least that many elements.
     * @receiver the left-hand vector (its [size] bounds the loop)
     * @param other the right-hand vector whose elements are multiplied element-wise
     * @return the sum of `values[i] * other.values[i]` for `i` in `0 until size`
     */
    fun dot(other: FloatVector): Float {
        var total = 0f
        for (i in 0 until size) total += values[i] * other.values[i]
        return total
    }
}
