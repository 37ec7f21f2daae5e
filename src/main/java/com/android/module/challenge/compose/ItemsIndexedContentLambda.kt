/*
 * Builds the content lambda for an indexed lazy list. Each call casts the item at index to
 * SchemeHistory and renders it with HistoryItem and a 12dp spacer. It then starts an effect keyed
 * on historyList.size that runs HistoryListCheck with the current index and item, so the effect
 * restarts when that size changes.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.u0_2
import com.android.module.challenge.db.SchemeHistory
import util.ComposerSetter
import widgets.ComposeUtils

// itemsIndexed 的条目内容
fun ItemsIndexedContentLambda(
    items: List<Any>,
    onDeleteClick: Function1<Any?, Unit>,
    dirtyInlined: Int,
    historyList: List<SchemeHistory>,
    onEmpty: Function0<Unit>,
    onLoadMore: Function1<Any?, Unit>
): (androidx.compose.foundation.lazy.f, Int, androidx.compose.runtime.g, Int) -> Unit {
    return { 
        scope: androidx.compose.foundation.lazy.f,
        index: Int,
        composer: androidx.compose.runtime.g,
        dirty: Int ->
        // 计算参数变化标记，未变化时跳过
        var changedDirty = dirty
        // The scope bits are filled only when the caller left them unset: 4 marks the scope
        // changed, 2 unchanged.
        if (dirty and 0xe == 0) {
            changedDirty = changedDirty or if (composer.F(scope)) 4 else 2
        }
        if (dirty and 0x70 == 0) {
            changedDirty = changedDirty or if (composer.d(index)) 32 else 16
        }
        
        // Example: dirty 128 with both checks false gives 128|2|16 = 146, which allows the body to
        // be skipped.
        if (changedDirty and 0x2db == 146 && composer.h()) {
            composer.z()
        } else {
            val item = items[index]
            val history = item as SchemeHistory
            
            HistoryItem(history, onDeleteClick, composer, dirtyInlined and 0x70 or 0x8)
            
            // 条目之间的间距
            ComposeUtils.spacer(SizeKt.i(androidx.compose.ui.h_2.a_2.a, ComposerSetter.toDp(12)), composer, 0)
            
            // 以列表大小为键启动副作用
            u0_2.e(
                historyList.size,
                HistoryListCheck(
                    items = historyList,
                    onAllDeleted = onEmpty,
                    chartCount = index,
                    onOpenDetail = onLoadMore,
                    top = history
                ),
                composer
            )
        }
    }
}
