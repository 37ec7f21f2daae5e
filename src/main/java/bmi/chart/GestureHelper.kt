package bmi.chart

/** Follows which month label is the first one in view while the weight chart is scrolled. */
class GestureHelper(private val onChange: ChartUpdateCallback) {
    val labels = ArrayList<AxisLabel>()
    var currentIndex = 0

    /** The chart now starts at x [lowestVisibleX]. */
    fun onScrolled(lowestVisibleX: Float) {
        var index = 0
        for ((i, label) in labels.withIndex()) {
            if (label.index <= lowestVisibleX) index = i
        }
        if (index != currentIndex) {
            currentIndex = index
            onChange(index)
        }
    }
}
