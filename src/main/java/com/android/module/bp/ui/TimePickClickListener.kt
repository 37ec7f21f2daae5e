/*
 * Click handlers that apply a time picker's hour and minute to a record's time and refresh the
 * matching label. Each of the three variants targets a different record: the shared tracker
 * record, the add dialog's current record, or an activity's record. Because the interface is
 * sealed, these are its only implementations.
 */
package com.android.module.bp.ui

import com.android.module.bloodpressure.ui.TrackerFragment
import app.support.a1_2
import android.view.View
import app.bs.BsFormatUtils
import bsviews.DialogViews
import app.bs.dialog.BsAddDialog
import app.stages.FormatUtils
import binding.RecordPickerBinding
import com.android.module.heartrate.ui.AddHrDataActivity
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar

sealed interface TimePickClickListener : View.OnClickListener {

    class ForCurrentRecord(
        private val picker: MaterialTimePicker,
        private val binding: RecordPickerBinding,
    ) : TimePickClickListener {
        override fun onClick(v: View) {
            // Time Button
            TrackerFragment.currentRecord!!.recordTime = a1_2.e(
                picker.hour,
                picker.minute,
                TrackerFragment.currentRecord!!.recordTime
            )
            // Reads the field back after the update, so the label shows the stored value.
            binding.rightButton.text = FormatUtils.formatDate(
                timestamp = TrackerFragment.currentRecord!!.recordTime,
                isSecond = true
            )
        }
    }

    class ForRecord(
        private val picker: MaterialTimePicker,
        private val binding: DialogViews,
    ) : TimePickClickListener {
        override fun onClick(v: View) {
            // Time Button
            val record = BsAddDialog.currentRecord
            // The record is updated in place, and the label then reads it again through
            // BsAddDialog.
            val recordTime: Long = record.recordTime
            val hour = picker.hour
            val minute = picker.minute

            // Keeps the date, seconds and milliseconds of the old time in the default time zone:
            // with a picker reading 14 and 30, a time of 09:15:42 becomes 14:30:42 on the same
            // day.
            val modifiedTime = Calendar.getInstance()
            modifiedTime.timeInMillis = recordTime
            modifiedTime[Calendar.HOUR_OF_DAY] = hour
            modifiedTime[Calendar.MINUTE] = minute

            record.recordTime = modifiedTime.timeInMillis

            binding.timeText.text = BsFormatUtils.formatDate(
                epochTime = BsAddDialog.currentRecord.recordTime,
                timeOnly = true
            )
        }
    }

    class ForActivity(
        private val activity: AddHrDataActivity,
        private val picker: MaterialTimePicker,
    ) : TimePickClickListener {
        /**
         * Throws if the activity has no record.
         */
        override fun onClick(v: View) {
            // Time Button
            activity.record!!.recordTime =
                a1_2.e(picker.hour, picker.minute, activity.record!!.recordTime)
            activity.binding.tvTime.text =
                a1_2.m(activity.record!!.recordTime, timeOnly = true)
        }
    }
}
