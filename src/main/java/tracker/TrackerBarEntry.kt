package tracker

/** A label drawn above the bars of the blood sugar chart at x index [index] (where a year begins); [b] is its text. */
class TrackerBarEntry(val index: Int) {
    @JvmField
    var b: String = ""
}
