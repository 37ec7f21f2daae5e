// Stand-in for Compose foundation's LazyColumn: the item contents are collected but not composed.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LazyListItemInfo(val index: Int, val key: Any, val offset: Int, val size: Int)

class LazyListLayoutInfo(
    val visibleItemsInfo: List<LazyListItemInfo> = emptyList(),
    val viewportStartOffset: Int = 0,
    val viewportEndOffset: Int = 0,
    val totalItemsCount: Int = 0
)

// Nothing is laid out, so no item is visible
class LazyListState(var firstVisibleItemIndex: Int = 0, var firstVisibleItemScrollOffset: Int = 0) {
    /**
     * layoutInfo is fixed and empty, unlike Compose, where it reports the items that are currently
     * laid out.
     */
    val layoutInfo: LazyListLayoutInfo = LazyListLayoutInfo()

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    /**
     * Jumps at once with no animation, unlike Compose.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: LazyItemScope.(T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline contentType: (Int, T) -> Any? = { _, _ -> null },
    crossinline itemContent: LazyItemScope.(Int, T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null, { index -> contentType(index, items[index]) }) {
    itemContent(it, items[it])
}

class LazyListContent : LazyListScope {
    val contents = ArrayList<Any>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        contents.add(content)
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        repeat(count) { contents.add(itemContent) }
    }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = LazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    // The content only registers its items and no item lambda is ever invoked, whereas Compose
    // composes the visible items.
    LazyListContent().content()
}
