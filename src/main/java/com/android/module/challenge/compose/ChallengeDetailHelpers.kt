package com.android.module.challenge.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import textstyle.Scheme

/** The time (start of the day, in millis) of a yyyyMMdd date key. */
fun normalizeTime(dateKey: Long): Long = androidx.compose.foundation.gestures.a_2.v(dateKey).timeInMillis

/** How many days in a row the records reach, counted back from the last one. */
fun streakCount(records: List<Scheme>): Int {
    if (records.isEmpty()) return 0
    var count = 1
    for (i in records.size - 1 downTo 1) {
        val day = normalizeTime(records[i]._cdt)
        val previous = normalizeTime(records[i - 1]._cdt)
        if (androidx.compose.foundation.gestures.a_2.R(1, day) != previous) break
        count++
    }
    return count
}

/** Corner radius of the challenge cards. */
fun cardCornerRadius(): Dp = 12.dp
