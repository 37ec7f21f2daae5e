/*
 * Composable wrapper that renders a fixed list of menu card items through ItemList each time it is
 * invoked.
 */
package com.android.module.bs.ui

import androidx.compose.runtime.Composable
import app.theme.ItemList
import app.theme.MenuCardItem

class RecordListContent(private val records: List<MenuCardItem>) {

    @Composable
    operator fun invoke() {
        ItemList(records)
    }
}
