package chartui

import android.graphics.Color

/** A label drawn above the bars at x index [index] (the heart-rate chart marks where a year begins). */
class LimitLineEntry(val index: Int) {
    var text: String = ""
    var textColor: Int = Color.BLACK
    var lineColor: Int = Color.BLACK
}
