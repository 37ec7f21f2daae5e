package app.charting

/** Turns a chart value into its label (the charts' value formatter). */
abstract class ValueFormatter {
    open fun formatValue(value: Float): String = value.toString()
}
