/*
 * Callback for the left date button that folds the chosen start time into the shared current
 * record's time and then shows that time as a formatted date.
 */
package com.android.module.bp.ui

import com.android.module.bloodpressure.ui.TrackerFragment
import app.support.a1_2
import app.stages.FormatUtils
import binding.RecordPickerBinding

// Left date button
class RangeChangeLambda(private val binding: RecordPickerBinding) : (Long) -> Unit {
    override fun invoke(startTime: Long) {
        // Throws if no current record is set.
        TrackerFragment.currentRecord!!.recordTime = a1_2.d(
            TrackerFragment.currentRecord!!.recordTime,
            startTime
        )
        binding.leftButton.text = FormatUtils.formatDate(
            timestamp = TrackerFragment.currentRecord!!.recordTime,
            isRecord = true
        )
    }
}
