/*
 * Supplies each history item's id as its key, ignoring the index.
 */
package com.android.module.challenge.compose

import com.android.module.challenge.db.SchemeHistory

internal val HistoryIdSelector: (Int, SchemeHistory) -> Any =
    { _: Int, item: SchemeHistory -> item.id }
