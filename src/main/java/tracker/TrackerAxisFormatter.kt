package tracker

import glucose.units.formatDisplayValue

/** Blood sugar values on the y axis, in the unit the user chose; no label below zero. */
class TrackerAxisFormatter : bb.c_2() {
    override fun b(value: Float): String = if (value >= 0f) value.toDouble().formatDisplayValue() else ""
}
