package app.ui.util

import com.google.android.material.datepicker.q_2

/** See [DateSelectionUtils.addLocalRangeListener]. */
fun q_2<y2.c_2<Long, Long>>.addLocalRangeListener(callback: (startMillis: Long, endMillis: Long) -> Unit) =
    DateSelectionUtils.addLocalRangeListener(this, callback)
