package bmi.chart

import android.graphics.Color

/** A month (or year) label under the weight chart, at x index [index]. */
class AxisLabel(val index: Int) {
    var text: String = ""
    var normalColor: Int = Color.GRAY
    var boldColor: Int = Color.BLACK
}
