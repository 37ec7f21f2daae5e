/*
 * Leaves a challenge by clearing its join row to not joined, join date 0 and no check-ins, then
 * reloads the detail state.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 退出挑战
 */
internal fun ChallengeDetailVM.exitChallenge(challengeId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
        repository.dao.apply {
            val join = getJoin(challengeId)
            // With no stored row nothing is written, but the state is still reloaded.
            join?.let {
                updateJoin(
                    it.copy(
                        joined = false,
                        joinDate = 0L,
                        updateTime = System.currentTimeMillis(),
                        curSchemes = listOf()
                    )
                )
            }
        }
        getChallenge(challengeId)
    }
}
