/*
 * Restarts a challenge by resetting its stored join row to joined, dated today, stamped now and
 * with no check-ins, then reloads the detail state.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import app.support.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 重新开启挑战
 */
internal fun ChallengeDetailVM.restartChallenge(challengeId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
        repository.dao.apply {
            // Only an existing row is reset; with none, nothing is written, unlike joinChallenge,
            // which inserts.
            getJoin(challengeId)?.let { join ->
                updateJoin(
                    join.copy(
                        joined = true,
                        joinDate = AppUtils.toDateKey(System.currentTimeMillis()),
                        updateTime = System.currentTimeMillis(),
                        curSchemes = listOf()
                    )
                )
            }
        }
        getChallenge(challengeId)
    }
}
