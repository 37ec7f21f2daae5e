/*
 * Maps daily step records to and from rows served at PedometerProvider's content URI, using the
 * column names from PedometerDatabaseHelper. Both queries project id, date and data in that order,
 * and read depends on that order. saveStepInfo writes by date: it updates first and inserts only
 * when no row matched, so one call never adds a second row for a date that already has one.
 */
package com.google.android.pedometer.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.google.android.pedometer.model.StepInfo
import com.google.android.pedometer.provider.PedometerProvider
import org.json.JSONArray

/** Reads and writes the daily step records through PedometerProvider. */
object StepDatabase {

    /**
     * Columns are read by position (0 id, 1 date, 2 data), so every projection must keep that
     * order. A null or empty data column gives a record with no hour list instead of a JSON parse
     * error.
     */
    private fun read(context: Context, cursor: Cursor): StepInfo {
        val data = cursor.getString(2)
        return StepInfo(context, cursor.getLong(0), cursor.getLong(1), if (data.isNullOrEmpty()) null else JSONArray(data))
    }

    /** The record of the given date, or null when that day has no row. */
    @JvmStatic
    fun getStepInfo(context: Context, date: Long): StepInfo? {
        // A query that yields no cursor is treated like a day with no row.
        val cursor = context.contentResolver.query(
            PedometerProvider.getContentUri(context),
            arrayOf(PedometerDatabaseHelper.COLUMN_ID, PedometerDatabaseHelper.COLUMN_DATE, PedometerDatabaseHelper.COLUMN_DATA),
            PedometerDatabaseHelper.COLUMN_DATE + " = ?",
            arrayOf(date.toString()),
            null
        ) ?: return null
        cursor.use {
            // Only the first matching row is read.
            return if (it.moveToFirst()) read(context, it) else null
        }
    }

    /** All records, newest day first. */
    @JvmStatic
    fun getStepInfos(context: Context): ArrayList<StepInfo> {
        val list = ArrayList<StepInfo>()
        // With no cursor the caller still gets an empty, non-null list.
        val cursor = context.contentResolver.query(
            PedometerProvider.getContentUri(context),
            arrayOf(PedometerDatabaseHelper.COLUMN_ID, PedometerDatabaseHelper.COLUMN_DATE, PedometerDatabaseHelper.COLUMN_DATA),
            null,
            null,
            PedometerDatabaseHelper.COLUMN_DATE + " DESC"
        ) ?: return list
        cursor.use {
            // The cursor starts before its first row, so moveToNext visits every row, newest date
            // first.
            while (it.moveToNext()) {
                list.add(read(context, it))
            }
        }
        return list
    }

    /** Writes the record into its day's row, adding the row when the day has none. */
    @JvmStatic
    fun saveStepInfo(context: Context, info: StepInfo) {
        val values = ContentValues()
        values.put(PedometerDatabaseHelper.COLUMN_DATE, info.mDate)
        values.put(PedometerDatabaseHelper.COLUMN_DATA, info.hourListToJsonString())
        val uri = PedometerProvider.getContentUri(context)
        // The update returns how many rows it changed, so 0 means this date has no row yet.
        val updated = context.contentResolver.update(
            uri, values, PedometerDatabaseHelper.COLUMN_DATE + " = ?", arrayOf(info.mDate.toString())
        )
        if (updated == 0) {
            val inserted = context.contentResolver.insert(uri, values)
            if (inserted != null) {
                // The new id is taken from the last segment of the returned URI, so a URI ending
                // in "/42" gives 42. A missing or non-numeric segment keeps the old _id.
                info._id = inserted.lastPathSegment?.toLongOrNull() ?: info._id
            }
        }
    }
}
