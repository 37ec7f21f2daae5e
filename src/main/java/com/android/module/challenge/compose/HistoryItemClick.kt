/*
 * Captures one history item and returns a no-argument callback that passes that same item to
 * onSelectHistory.
 */
package com.android.module.challenge.compose

import com.android.module.challenge.db.SchemeHistory

internal fun HistoryItemClick(
    item: SchemeHistory,
    onSelectHistory: (SchemeHistory) -> Unit
): () -> Unit {
    val selected: SchemeHistory = item
    val onSelect: (SchemeHistory) -> Unit = onSelectHistory
    return { onSelect(selected) }
}
