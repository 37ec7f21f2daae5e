package motion.estimation

import geometry.PixelOffset

/**
 * Velocity estimate model; carries value, confidence and time metadata.
 *
 * @property pixelsPerSecond estimated velocity
 * @property confidence      confidence of the estimate
 * @property durationMillis  time span (ms) covered by the estimate
 * @property offset          offset belonging to the estimate
 */
internal data class VelocityEstimate(
    val pixelsPerSecond: PixelOffset,
    val confidence: Float,
    val durationMillis: Long,
    val offset: PixelOffset,
) {
    companion object {
        /** Zero-velocity estimate with full confidence, zero duration and zero offset */
        val ZERO = VelocityEstimate(
            pixelsPerSecond = PixelOffset.Zero,
            confidence = 1f,
            durationMillis = 0L,
            offset = PixelOffset.Zero
        )
    }
}
