package com.android.module.bloodpressure.ui

import app.stages.FormatUtils
import app.support.g2_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** "Export" card: shares the loaded records as CSV text (date, time, systolic, diastolic, pulse, note). */
class NavExportAction(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        val builder = StringBuilder()
        builder.append(activity.getString(R.string.export_column_date)).append(',')
        builder.append(activity.getString(R.string.export_column_time)).append(',')
        builder.append("SYS,DIA,PULSE,")
        builder.append(activity.getString(R.string.export_column_note)).append('\n')
        val records = activity.viewModel.eventFlow.replayCache.firstOrNull() ?: emptyList()
        for (record in records) {
            builder.append(FormatUtils.formatDate(record.time, isRecord = true)).append(',')
            builder.append(FormatUtils.formatDate(record.time, isSecond = true)).append(',')
            builder.append(record.systolic).append(',')
            builder.append(record.diastolic).append(',')
            builder.append(record.pulse).append(',')
            // A note with a comma, quote or line break is quoted, its quotes doubled.
            val note = record.note ?: ""
            builder.append(if (note.any { it in ",\"\n\r" }) "\"" + note.replace("\"", "\"\"") + "\"" else note).append('\n')
        }
        g2_2.D(activity.applicationContext, activity.getString(R.string.export_report), builder.toString())
    }
}
