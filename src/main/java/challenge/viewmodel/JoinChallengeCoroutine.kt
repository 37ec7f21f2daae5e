/*
 * Joins a challenge by inserting a fresh row that is joined, dated today and without check-ins,
 * then reloads the detail state.
 */
package challenge.viewmodel

import androidx.lifecycle.viewModelScope
import app.support.AppUtils
import com.android.module.challenge.db.ChallengeJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加入挑战
 */
internal fun ChallengeDetailVM.joinChallenge(challengeId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
        ChallengeJoin(
            joined = true,
            id = challengeId,
            joinDate = AppUtils.toDateKey(System.currentTimeMillis()),
            curSchemes = listOf(),
        ).also {
            // Runs before getChallenge, so the reload sees the new row.
            repository.dao.insertJoin(it)
        }.also {
            getChallenge(challengeId)
        }
    }
}
