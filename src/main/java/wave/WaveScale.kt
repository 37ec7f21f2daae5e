package wave

/** The value range that the wave's height spans. */
data class WaveScale(val minValue: Float = -40f, val maxValue: Float = 40f)
