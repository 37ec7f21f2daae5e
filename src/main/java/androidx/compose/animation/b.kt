/*
 * Builds a 101-entry lookup table by bisection when the object is first used, and answers queries
 * by linear interpolation between neighbouring entries. a(value) reads the entry at floor(100 ×
 * value) and the one after it. It returns the interpolated value as distanceCoefficient and the
 * slope between the two entries as velocityCoefficient, using a_2.c for the line.
 */
package androidx.compose.animation

import kotlin.math.abs

object b {
    @JvmField
    val a: FloatArray = FloatArray(101)

    @JvmStatic
    fun a(value: Float): FlingResult {
        val slope: Float
        val distance: Float

        // Example: value 0.257 gives index 25 and start 0.25. The slope is (a[26] − a[25]) / 0.01,
        // and the distance is a[25] + 0.007 × slope.
        val sampleIndex = (100 * value).toInt()
        // At 1 or above there is no next entry, so the result is fixed at distance 1 and slope 0.
        // The index needs value to be 0 or more.
        if (sampleIndex < 100) {
            val sampleStart = sampleIndex / 100.0f
            val nextIndex = sampleIndex + 1
            val startValue = a[sampleIndex]
            slope = (a[nextIndex] - startValue) / (nextIndex / 100.0f - sampleStart)
            distance = a_2.c(value, sampleStart, slope, startValue)
        } else {
            distance = 1.0F
            slope = 0.0F
        }

        return FlingResult(distanceCoefficient = distance, velocityCoefficient = slope)
    }

    // Fills the table by bisecting the curve for each sample; the second table is computed but not kept
    init {
        val times = FloatArray(101)
        // positionLow and timeLow carry over between samples, so each search starts from the
        // previous sample's answer.
        var positionLow = 0.0F
        var i = 0
        var timeLow = 0.0F

        loop@ while (i < 100) {
            val next = i + 1
            val target = i.toFloat() / 100
            var positionHigh = 1.0F
            while (true) {
                // Bisects mid until the first polynomial is within 1e-5 of i/100, then stores a
                // different polynomial evaluated at that same mid.
                val mid = (positionHigh - positionLow) / 2.0F + positionLow
                val rest = 1.0F - mid
                val coef = mid * 3.0F * rest
                val cube = mid * mid * mid
                val estimate = (mid * 0.35000002F + rest * 0.175F) * coef + cube
                if (abs(estimate - target) < 1.0E-5) {
                    a[i] = (rest * 0.5F + mid) * coef + cube
                    var timeHigh = 1.0F
                    while (true) {
                        val timeMid = (timeHigh - timeLow) / 2.0F + timeLow
                        val timeRest = 1.0F - timeMid
                        val timeCoef = timeMid * 3.0F * timeRest
                        val timeCube = timeMid * timeMid * timeMid
                        val timeEstimate = (timeRest * 0.5F + timeMid) * timeCoef + timeCube
                        if (abs(timeEstimate - target) < 1.0E-5) {
                            times[i] = (timeMid * 0.35000002F + timeRest * 0.175F) * timeCoef + timeCube
                            i = next
                            continue@loop
                        }
                        if (timeEstimate > target) {
                            timeHigh = timeMid
                            continue
                        }
                        timeLow = timeMid
                    }
                }
                if (estimate > target) {
                    positionHigh = mid
                    continue
                }
                positionLow = mid
            }
        }

        // The loop stops after index 99, so the last entry is set directly.
        a[100] = 1.0f
    }

    class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float) {
        override fun toString() = "FlingResult(distanceCoefficient=${this.distanceCoefficient}, velocityCoefficient=${this.velocityCoefficient})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlingResult) return false
            val otherFlingResult: FlingResult = other
            if (this.distanceCoefficient != otherFlingResult.distanceCoefficient) return false
            return if (this.velocityCoefficient != otherFlingResult.velocityCoefficient) false else true
        }

        /**
         * Combines the raw bit patterns of both floats, weighting the distance by 31.
         */
        override fun hashCode(): Int =
            31 * this.distanceCoefficient.toBits() + this.velocityCoefficient.toBits()
    }
}
