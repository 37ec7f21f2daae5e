/*
 * Composable wrapper that renders the given menu card items with ItemList when invoked.
 */
package android.module.cholesterol.ui

import androidx.compose.runtime.Composable
import app.theme.ItemList
import app.theme.MenuCardItem

class TrendsContentComposable(
    val items: List<MenuCardItem>,
) {
    @Composable
    operator fun invoke() {
        ItemList(items)
    }
}
