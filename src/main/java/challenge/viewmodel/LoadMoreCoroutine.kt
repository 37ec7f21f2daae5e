/*
 * Appends another query result for the given record's challenge and start date after the existing
 * entries of the history list.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 分页查询更多
 */
internal fun ChallengeHistoryVM.loadMore(item: SchemeHistory) {
    viewModelScope.launch(Dispatchers.IO) {
        val more = historyRepository.queryHistories(item.challengeId, 1, item.startDate)
        // update retries its lambda if the value changed meanwhile, so a parallel delete does not
        // drop the append.
        historyFlow.update {
            buildList {
                addAll(it)
                addAll(more)
            }
        }
    }
}
