/*
 * Click handler that does one of four jobs selected by type: 0 confirms an AgeDialog, 1 throttles
 * repeated clicks on a view using times kept in view tags, 2 toggles a weekday checkbox while
 * keeping at least one day checked, and any other value applies a MaterialTimePicker's hour and
 * minute to AddRecordDialog.currentRecord and refreshes the dialog's time text. first and second
 * must match the casts of the chosen branch.
 */
package app.picker

import android.view.View
import androidx.appcompat.widget.k1_2
import app.dialogs.AddRecordDialog
import app.stages.FormatUtils
import binding.DialogBpAddBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.databinding.DialogChooseAgeBinding
import com.android.framework.widget.weekview.CheckableTextView
import com.android.framework.widget.weekview.WeekDaysChooseView
import com.google.android.material.timepicker.MaterialTimePicker
import datetime.DateTimeUtils

class MultiClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val dialog = first as AgeDialog
                val binding = second as DialogChooseAgeBinding
                dialog.dismiss()
                binding.guideAgeView.next()
                dialog.onConfirm.invoke()
            }

            1 -> {
                val clickView = first as View
                val onClick = second as (View) -> Unit
                val now = System.currentTimeMillis()
                // With neither tag stored, the last click defaults to -601 and the interval to
                // 600, so now - (-601) >= 600 lets the click pass. Example: last click 1,000,
                // interval 600, now 1,500 gives 500 < 600, so the click is dropped. A stored time
                // later than now also lets the click through, and tag values must be Long or the
                // cast throws.
                val lastClickTime = if (clickView.getTag(1123460103) != null) clickView.getTag(1123460103) as Long else -601L
                val canClick = if (now < lastClickTime) {
                    true
                } else {
                    val lastClick = if (clickView.getTag(1123460103) != null) clickView.getTag(1123460103) as Long else -601L
                    val interval = if (clickView.getTag(1123461123) != null) clickView.getTag(1123461123) as Long else 600L
                    now - lastClick >= interval
                }

                if (canClick) {
                    clickView.setTag(1123460103, System.currentTimeMillis())
                    onClick.invoke(v)
                }
            }

            2 -> {
                val weekDays = first as WeekDaysChooseView
                val checkbox = second as CheckableTextView
                val dayIndex = checkbox.dayIndex
                val flag = weekDays.weekChooseFlag
                // Bit 64 maps to index 0 (dayIndex 1), down to bit 1 at index 6 (dayIndex 7).
                // Example: flag 4 marks only index 4, so checkedCount is 1; tapping dayIndex 5
                // then skips the toggle, while tapping dayIndex 2 toggles that checkbox. With
                // checkedCount other than 1, the index is never read, so an out-of-range dayIndex
                // only throws when exactly one day is set.
                val values = booleanArrayOf(
                    (flag and 64) == 64,
                    (flag and 32) == 32,
                    (flag and 16) == 16,
                    (flag and 8) == 8,
                    (flag and 4) == 4,
                    (flag and 2) == 2,
                    (flag and 1) == 1
                )

                var checkedCount = 0
                for (value in values) {
                    if (value) checkedCount++
                }

                // The last checked day cannot be unchecked
                if (checkedCount != 1 || !values[dayIndex - 1]) {
                    checkbox.toggle()
                }

                // The listener is notified even when the toggle was refused.
                val listener = weekDays.onCheckedListener
                if (listener != null) {
                    checkbox.dayIndex
                    listener.onWeekDaysChecked()
                }
            }

            else -> {
                val dialog = first as MaterialTimePicker
                val binding = second as DialogBpAddBinding
                val record = AddRecordDialog.currentRecord
                val recordTime = k1_2.a("", "", record.recordTime)
                record.recordTime = DateTimeUtils.withTimeOfDay(dialog.hour, dialog.minute, recordTime)
                binding.timeText.text = FormatUtils.formatDate(
                    AddRecordDialog.currentRecord.recordTime.toLong(),
                    false,
                    true
                )
            }
        }
    }
}
