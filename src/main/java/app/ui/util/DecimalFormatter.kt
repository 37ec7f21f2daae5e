/*
 * Builds a DecimalFormat pattern with a fixed count of zero fraction digits on each call, then
 * formats the stored number with it using half-up rounding.
 */
package app.ui.util

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Invoke returns [value] formatted with [decimalPlaces] fraction digits, rounded half up.
 */
internal class DecimalFormatter(private val decimalPlaces: Int, private val value: Number) :
    () -> String {
    override fun invoke(): String {
        return run {
            val string: String = if (decimalPlaces == 0) {
                "0"
            } else {
                "0."
            }
            var returnString = string
            // With decimalPlaces 2 the pattern becomes "0.00"; with 0 it stays "0", so 2.5 formats
            // as "3".
            for (i in 0..<decimalPlaces) {
                returnString += "0"
            }
            DecimalFormat(returnString).run {
                roundingMode = RoundingMode.HALF_UP
                format(value)
            }
        }
    }
}
