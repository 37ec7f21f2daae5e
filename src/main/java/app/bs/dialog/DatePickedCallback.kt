/*
 * Applies a picked date to the dialog's current record while keeping the record's time of day.
 */
package app.bs.dialog

import glucose.units.formatDate
import java.util.Calendar
import bsviews.DialogViews

class DatePickedCallback(
    val holder: DialogViews
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        val selectedCalendar = Calendar.getInstance().apply { timeInMillis = p1 }
        val originalCalendar = Calendar.getInstance().apply { timeInMillis = BsAddDialog.currentRecord.createTime }
        // Only year, month and day are copied, so hour and minute come from the old createTime: a
        // record at 14:30 moved to another day stays at 14:30.
        originalCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR))
        originalCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH))
        originalCalendar.set(Calendar.DAY_OF_MONTH, selectedCalendar.get(Calendar.DAY_OF_MONTH))
        BsAddDialog.currentRecord.createTime = originalCalendar.timeInMillis
        holder.dateText.text = BsAddDialog.currentRecord.createTime.formatDate()
    }
}
