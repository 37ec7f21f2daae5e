package app.dialogs

import app.stages.FormatUtils
import app.support.a1_2
import binding.DialogBpAddBinding

/** The date picked in the add-record dialog: set on the record (its time of day kept) and shown. */
class DatePickedListener(private val binding: DialogBpAddBinding) : (Long) -> Unit {
    override fun invoke(date: Long) {
        AddRecordDialog.currentRecord.recordTime = a1_2.d(AddRecordDialog.currentRecord.recordTime, date)
        binding.dateText.text = FormatUtils.formatDate(
            timestamp = AddRecordDialog.currentRecord.recordTime,
            isRecord = true
        )
    }
}
