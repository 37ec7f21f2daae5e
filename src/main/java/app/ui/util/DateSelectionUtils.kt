package app.ui.util

import app.support.a1_2
import com.google.android.material.datepicker.q_2
import java.util.TimeZone

/**
 * Shared utilities for date/range selection listeners.
 */
object DateSelectionUtils {

    /**
     * Add a listener on [selector] that passes the selection minus the default time zone's raw offset.
     */
    fun addLocalDateListener(selector: q_2<Long>, callback: (Long) -> Unit) {
        val listener = DateListenerAdapter { selection ->
            val localMillis = (selection as Long) - TimeZone.getDefault().rawOffset
            callback(localMillis)
        }
        selector.a.add(listener)
    }

    /**
     * Add a listener on [selector] that passes both range ends minus the default time zone's raw offset.
     */
    fun addLocalRangeListener(selector: q_2<y2.c_2<Long, Long>>, callback: (startMillis: Long, endMillis: Long) -> Unit) {
        val listener = RangeListenerAdapter { selection ->
            @Suppress("UNCHECKED_CAST")
            val range = selection as y2.c_2<Long, Long>
            // Each end gets the same fixed offset, so the span length stays unchanged.
            callback(
                range.a - TimeZone.getDefault().rawOffset,
                range.b_3 - TimeZone.getDefault().rawOffset
            )
        }
        selector.a.add(listener)
    }

    /**
     * Set the range selection from start and end epoch millis.
     */
    fun setUtcRangeSelection(
        selection: q_2.d_2,
        startMillis: Long,
        endMillis: Long
    ) {
        // Start and end are stored as given, with no check that start precedes end.
        selection.d = y2.c_2(
            a1_2.n(startMillis),
            a1_2.n(endMillis)
        )
    }
}
