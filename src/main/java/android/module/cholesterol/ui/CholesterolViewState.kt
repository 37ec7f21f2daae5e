/*
 * Holds the home screen's history records, a date range in which both ends being 0 means not yet
 * set, and a flag for whether a record exists.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol

data class CholesterolViewState(val historyList: List<Cholesterol> = emptyList(), val startDate: Long = 0L, val endDate: Long = 0L, val hasRecord: Boolean = false) {
    init {
        if (hasRecord) {
            // The result is not used.
            historyList.isEmpty()
        }
    }
}
