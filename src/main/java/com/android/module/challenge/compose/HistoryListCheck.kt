/*
 * Returns a coroutine block that calls onAllDeleted when the list is empty. Otherwise, when list
 * size minus chartCount is below 2, it logs and opens top. For example, 3 items with chartCount 2
 * give 1 and open top, while 4 items give 2 and do nothing.
 */
package com.android.module.challenge.compose

import android.util.Log
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.CoroutineScope

internal fun HistoryListCheck(
    items: List<SchemeHistory>,
    onAllDeleted: () -> Unit,
    chartCount: Int,
    onOpenDetail: (SchemeHistory) -> Unit,
    top: SchemeHistory
): suspend CoroutineScope.() -> Unit {
    val list: List<SchemeHistory> = items
    val done: () -> Unit = onAllDeleted
    val count: Int = chartCount
    val open: (SchemeHistory) -> Unit = onOpenDetail
    val history: SchemeHistory = top
    return {
        if (list.isEmpty()) {
            done()
        } else if (list.size - count < 2) {
            Log.i(ij.a_2.k("", ""), ij.a_2.k("", ""))
            open(history)
        }
    }
}
