/*
 * Marks a history record deleted in storage, then drops it from the shown list.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ChallengeHistoryVM.deleteHistory(item: SchemeHistory) {
    viewModelScope.launch(Dispatchers.IO) {
        item.isDelete = true
        item.updateTime = System.currentTimeMillis()
        historyRepository.updateHistory(item)

        // Runs after the save; remove drops only the first element equal to item.
        historyFlow.update {
            buildList {
                addAll(it)
                remove(item)
            }
        }
    }
}
