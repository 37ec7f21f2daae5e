/*
 * Builds a plain-text table from the records in the view model's event flow and passes it, with a
 * title string, to g2_2.D using the application context. A header of six resource strings comes
 * first, one of them formatted with the current unit name, followed by one line per record.
 */
package com.android.module.bs.ui

import app.support.g2_2
import androidx.appcompat.widget.k1_2
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import app.settings3.GlobalPrefs
import app.prefs2.SettingsPrefs
import glucose.units.formatDisplayValue
import glucose.units.toStages
import glucose.units.parseStringList
import app.text.TextResolver

class ShareRecordsAction(private val activity: BSNavActivity) : () -> Unit {

    override fun invoke() {
        val builder = StringBuilder()
        val conditions = Conditions.values()
        builder.append(activity.getString(2131951889) + "")
        builder.append(activity.getString(2131952111) + "")
        // The unit name comes from the BSUnit entry at index GlobalPrefs.bsUnit, so that pref must
        // be a valid ordinal.
        builder.append(activity.getString(2131951716, activity.getString(BSUnit.values()[GlobalPrefs.bsUnit].nameId)) + "")
        builder.append(activity.getString(2131952428) + "")
        builder.append(activity.getString(2131952251) + "")
        // Only the last header cell ends with a newline, which closes the header row.
        builder.append(activity.getString(2131952609) + "\n")
        // Only the first replayed value is read. With no replayed value or a null list, the loop
        // does nothing and only the header is shared.
        val records = activity.viewModel.eventFlow.replayCache.firstOrNull()
        for (record in records ?: emptyList()) {
            builder.append(androidx.compose.foundation.gestures.a_2.u(k1_2.a("", "", record.recordTime),
                    ij.a_2.k("", "")))
            builder.append(ij.a_2.k("", ""))
            builder.append(androidx.compose.foundation.gestures.a_2.t(record.recordTime))
            builder.append(ij.a_2.k("", ""))
            builder.append(record.value.formatDisplayValue())
            builder.append(ij.a_2.k("", ""))
            // record.condition is used as an index into Conditions.values(), so it must be within
            // range.
            builder.append(activity.getString(conditions[record.condition].nameId))
            builder.append(ij.a_2.k("", ""))
            // A record with no tags appends two pieces in place of the tag list.
            if (record.parseStringList().isNullOrEmpty()) {
                builder.append(ij.a_2.k("", ""))
                builder.append(ij.a_2.k("", ""))
            } else {
                // Each stored tag string is resolved to display text against
                // SettingsPrefs.defaultIds.
                val tagNames = record.parseStringList().map { TextResolver.resolve(activity, it, SettingsPrefs.defaultIds) }
                builder.append(ij.a_2.k("", ""))
                // separator between tag names, none after the last one
                for (name in tagNames) {
                    builder.append(name)
                    if (name != tagNames.last()) {
                        builder.append(ij.a_2.k("", ""))
                    }
                }
                builder.append(ij.a_2.k("", ""))
            }
            // The stage name derived from the record by toStages ends each line, followed by a
            // newline.
            builder.append(activity.getString(record.toStages().stageName))
            builder.append("\n")
        }
        val applicationContext = activity.applicationContext
        val title = activity.getString(2131952248)
        g2_2.D(applicationContext, title, builder.toString())
    }

}
