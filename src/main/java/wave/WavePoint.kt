package wave

/** One sample of the wave: its value and the place where it is drawn. */
data class WavePoint(var x: Float = 0f, var y: Float = 0f, val value: Float = 0f)
