package app.extensions

import app.telemetry.AppHelper.formatDouble
import app.telemetry.AppHelper.formatFloat

/** The value with [decimalPlaces] decimals; see AppHelper.formatDouble. */
fun Double.formatValue(decimalPlaces: Int): String = formatDouble(decimalPlaces)

/** A BMI with [decimalPlaces] decimals; see AppHelper.formatFloat. */
fun Float.formatBMIValue(decimalPlaces: Int): String = formatFloat(decimalPlaces)
