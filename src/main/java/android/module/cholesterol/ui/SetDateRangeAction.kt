/*
 * Stores a picked start and end date in CholesterolPrefs, replacing any earlier range.
 */
package android.module.cholesterol.ui

import cholesterol.CholesterolPrefs

/** Saves the selected date range. */
object SetDateRangeAction : (Long, Long) -> Unit {
    override fun invoke(startDate: Long, endDate: Long) {
        CholesterolPrefs.startDate = startDate
        CholesterolPrefs.endDate = endDate
    }
}
