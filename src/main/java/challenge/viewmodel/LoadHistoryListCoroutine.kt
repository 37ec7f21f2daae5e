/*
 * Replaces the shown history list with the query result for a challenge and start date.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 查询最新
 */
internal fun ChallengeHistoryVM.getHistoryList(id: Int, startDate: Long) {
    viewModelScope.launch(Dispatchers.IO) {
        historyFlow.value = historyRepository.queryHistories(id, 0, startDate)
    }
}
