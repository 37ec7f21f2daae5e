package app.ui.util

import com.google.android.material.datepicker.MaterialDatePicker

/** See [DateSelectionUtils.addLocalRangeListener]. */
fun MaterialDatePicker<androidx.core.util.Pair<Long, Long>>.addLocalRangeListener(callback: (startMillis: Long, endMillis: Long) -> Unit) =
    DateSelectionUtils.addLocalRangeListener(this, callback)
