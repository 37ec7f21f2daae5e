package app.charting

/** Turns a chart value into its label (the charts' value formatter). */
abstract class ValueFormatter : bb.c_2() {
    open fun formatValue(value: Float): String = value.toString()

    override fun b(value: Float): String = formatValue(value)
}
