package app.ui.util

import app.support.a1_2
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone

/**
 * Shared utilities for date/range selection listeners.
 */
object DateSelectionUtils {

    /**
     * Add a listener on [selector] that passes the selection minus the default time zone's raw offset.
     */
    fun addLocalDateListener(selector: MaterialDatePicker<Long>, callback: (Long) -> Unit) {
        val listener = DateListenerAdapter { selection ->
            val localMillis = (selection as Long) - TimeZone.getDefault().rawOffset
            callback(localMillis)
        }
        selector.addOnPositiveButtonClickListener(listener)
    }

    /**
     * Add a listener on [selector] that passes both range ends minus the default time zone's raw offset.
     */
    fun addLocalRangeListener(selector: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>, callback: (startMillis: Long, endMillis: Long) -> Unit) {
        val listener = RangeListenerAdapter { selection ->
            @Suppress("UNCHECKED_CAST")
            val range = selection as androidx.core.util.Pair<Long, Long>
            // Each end gets the same fixed offset, so the span length stays unchanged.
            callback(
                range.first - TimeZone.getDefault().rawOffset,
                range.second - TimeZone.getDefault().rawOffset
            )
        }
        selector.addOnPositiveButtonClickListener(listener)
    }

    /**
     * Set the range selection from start and end epoch millis.
     */
    fun setUtcRangeSelection(
        selection: MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>>,
        startMillis: Long,
        endMillis: Long
    ) {
        // Start and end are stored as given, with no check that start precedes end.
        selection.setSelection(androidx.core.util.Pair(
            a1_2.n(startMillis),
            a1_2.n(endMillis)
        ))
    }
}

/** Extension form of [DateSelectionUtils.addLocalDateListener]. */
fun MaterialDatePicker<Long>.addLocalDateListener(callback: (Long) -> Unit) =
    DateSelectionUtils.addLocalDateListener(this, callback)
